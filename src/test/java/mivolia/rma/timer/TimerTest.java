/*
 * Tests the countdown screen: each test resets the host, starts a SoundManager service, opens
 * TimerActivity and reads its countdown text. Time is moved by idling the main looper, then
 * sleeping so the countdown's thread sees the new clock, then settling so its posted updates run.
 * The tests cover preset and custom durations, sound volumes halving with 15 seconds left,
 * cancelling, pausing and stopping the app at the end, and a countdown rebuilt from the persisted
 * "timer_end" after its service is destroyed.
 */
package mivolia.rma.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import mivolia.rma.Host;
import mivolia.rma.Id;
import mivolia.rma.PersistedData;
import mivolia.rma.RelaxMelodiesActivity;
import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.SoundManager;
import mivolia.rma.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The countdown's classes read Robolectric's clock, so that minutes pass in the tests at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "mivolia.rma.timer")
public class TimerTest {
	private final RelaxMelodiesApp app = (RelaxMelodiesApp) RuntimeEnvironment.getApplication();
	/**
	 * Kept so a test can destroy the service and check what the timer does without it.
	 */
	private ServiceController<SoundManager> service;
	private TimerActivity screen;
	private TextView countdown;

	@Before
	public void open() {
		Host.setUp();
		service = Host.startService();
		screen = Robolectric.buildActivity(TimerActivity.class).setup().get();
		countdown = (TextView) screen.findViewById(Id.textCountdown);
	}

	/** Moves the clock on, then gives the countdown's thread time to see it. */
	private static void pass(Duration time) throws InterruptedException {
		// idleFor moves the clock and runs due main-looper work; the sleep gives the countdown's
		// own thread wall time to read the clock, and settle runs the updates it posted back.
		shadowOf(Looper.getMainLooper()).idleFor(time);
		Thread.sleep(300);
		Touch.settle();
	}

	@Test
	public void fiveMinutesCountDownUntilCancelledInTheFadeWhichGivesTheVolumeBack() throws Exception {
		RelaxMelodiesActivity main = Host.launch();
		Touch.tap(Touch.button(main, 1).getButton());
		screen.findViewById(Id.buttonTimer5).performClick();
		pass(Duration.ofSeconds(60));
		// After 60 of 300 seconds the text may read 4:01 or 4:00, depending on whether the thread
		// has ticked past the boundary.
		assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("4:0[01]"));
		// 60 + 225 = 285 seconds, 15 left: sound 1, playing at 0.5, is expected near half, 0.25.
		pass(Duration.ofSeconds(225));
		assertEquals(0.25f, service.get().getSound(1).getVolume(), 0.02f);
		// Taken before cancelling, since the app's timer is null afterwards.
		CountdownTask task = app.getTimer();
		screen.findViewById(Id.buttonTimerNone).performClick();
		// The volume comes back off the main thread, so it is polled for up to two seconds.
		assertTrue(Touch.within(2000, () -> service.get().getSound(1).getVolume() == 0.5f));
		assertTrue(service.get().getSound(1).isPlaying());
		assertTrue(task.isDone());
		assertNull(app.getTimer());
		assertEquals("", countdown.getText().toString());
		// 0 marks a cleared end time, unlike the -1 returned when the key is absent.
		assertEquals(0, PersistedData.getLong("timer_end", -1, app));
	}

	@Test
	public void customMinuteFadesTwoSoundsThenPausesThemAtTheirVolumesAndStopsTheApp() throws Exception {
		RelaxMelodiesActivity main = Host.launch();
		Touch.tap(Touch.button(main, 1).getButton());
		Touch.tap(Touch.button(main, 2).getButton());
		main.findViewById(Id.buttonCloseVolume).performClick();
		SoundManager sounds = service.get();
		// A volume unlike sound 1's shows that each sound's own volume is faded and given back.
		sounds.getSound(2).setVolume(0.8f);

		((CheckBox) screen.findViewById(Id.checkboxStopApp)).setChecked(true);
		screen.findViewById(Id.buttonTimerCustom).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((com.quietlycoding.android.picker.NumberPicker) picker.findViewById(Id.num_picker_hours)).setCurrent(0);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Touch.settle();
		// With hours at 0, the dialog's minutes give a one-minute countdown.
		assertEquals(60000, app.getTimer().remainingMillis(), 100);

		// 45 of 60 seconds: with 15 left, 0.5 is expected near 0.25 and 0.8 near 0.4.
		pass(Duration.ofSeconds(45));
		assertEquals(0.25f, sounds.getSound(1).getVolume(), 0.02f);
		assertEquals(0.4f, sounds.getSound(2).getVolume(), 0.04f);
		assertTrue(sounds.getSound(1).isPlaying());

		// 45 + 16 = 61 seconds passes the end; because of the stop-app box, the end should move
		// the task to the back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		assertTrue(Touch.within(5000, () -> shadowOf(screen).isTaskMovedToBack()));
		assertTrue(sounds.isPaused());
		assertFalse(sounds.getSound(1).isPlaying());
		// Paused sounds keep their volumes from before the fade.
		assertEquals(0.5f, sounds.getSound(1).getVolume(), 0.001f);
		assertEquals(0.8f, sounds.getSound(2).getVolume(), 0.001f);
		assertEquals("", countdown.getText().toString());
	}

	@Test
	public void countdownOutlivesItsServiceAndAStaleOneIsDropped() throws Exception {
		screen.findViewById(Id.buttonTimer15).performClick();
		CountdownTask first = app.getTimer();
		// Destroying the service ends the running task, but the next start builds a new one from
		// the stored end time, about 15 minutes out.
		service.destroy();
		assertTrue(first.isDone());
		Host.startService();
		assertNotSame(first, app.getTimer());
		assertFalse(app.getTimer().isDone());
		assertEquals(15 * 60000, app.getTimer().remainingMillis(), 2000);

		app.setTimer(null);
		// An end time already a second past must not bring a timer back.
		PersistedData.putLong("timer_end", System.currentTimeMillis() - 1000, app);
		Host.startService();
		assertNull(app.getTimer());
	}

	@Test
	public void textShowsHoursOnlyFromAnHourAndCustomTimeIsInMilliseconds() {
		final String[] shown = new String[1];
		CountdownTask task = new CountdownTask(0, null, new TimerView() {
			public void setCountdownText(String text) {
				shown[0] = text;
			}

			public void onFinished(boolean stopApp) {
			}
		}, false);
		// Each expected text is one second more than the whole seconds given: 61000 shows 1:02,
		// 3599000 reaches an hour and shows 1:00:00, and 3725400 shows 1:02:06.
		task.onProgressUpdate(61000L);
		assertEquals("1:02", shown[0]);
		task.onProgressUpdate(3599000L);
		assertEquals("1:00:00", shown[0]);
		task.onProgressUpdate(3725400L);
		assertEquals("1:02:06", shown[0]);

		screen.onTimeSet(1, 30);
		// 1 hour 30 minutes is 5400000 ms, checked exactly since no time has passed.
		assertEquals(5400000, app.getTimer().remainingMillis());
		// Cancelled so the task does not run on into later tests.
		app.getTimer().cancel(true);
	}
}
