/*
 * Checks how the sound service behaves beyond one screen: its selection survives a restart, it
 * stops itself after unbinding, calls and headset changes pause it, and a version change resets
 * its counters. Each test starts with Host.setUp, a created service and a launched main screen. A
 * restart means destroying the controller and creating a new service through Host.
 */
package mivolia.rma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;


@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	private ServiceController<SoundManager> service;
	private RelaxMelodiesActivity activity;

	@Before
	public void launch() {
		Host.setUp();
		service = Host.startService();
		activity = Host.launch();
	}

	@Test
	public void selectionSurvivesARestartOfTheServicePaused() {
		Touch.tap(Touch.button(activity, 1).getButton());
		Touch.tap(Touch.button(activity, 5).getButton());
		activity.finish();
		service.destroy();
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Destroying the service takes its phone state listener off the telephony manager.
		assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(phone).getEventFlags());

		// The new service restores both sounds but paused, and a new screen shows the same
		// selection with the play button in its paused state.
		SoundManager restarted = Host.startService().get();
		assertEquals(2, restarted.getSelectedCount());
		assertTrue(restarted.isPaused());
		assertFalse(restarted.getSound(5).isPlaying());
		RelaxMelodiesActivity screen = Host.launch();
		assertTrue(Touch.button(screen, 1).getButton().isSelected());
		assertTrue(Touch.button(screen, 5).getButton().isSelected());
		assertFalse(Touch.button(screen, 2).getButton().isSelected());
		assertTrue(screen.findViewById(Id.buttonPlay).isSelected());
	}

	@Test
	public void stopsItselfShortlyAfterTheLastUnbindUnlessBoundAgain() throws Exception {
		// An unbind quickly followed by a rebind must not stop the service within half a second. A
		// final unbind stops it within five seconds.
		service.unbind();
		service.rebind();
		assertFalse(Touch.within(500, () -> shadowOf(service.get()).isStoppedBySelf()));
		service.unbind();
		assertTrue(Touch.within(5000, () -> shadowOf(service.get()).isStoppedBySelf()));
	}

	@Test
	public void callAndHeadsetPauseAndTheHeadsetTellsThePlayButton() {
		Touch.tap(Touch.button(activity, 1).getButton());
		TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// A ringing call pauses the service, and the play button then resumes it.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(service.get().isPaused());
		assertFalse(service.get().getSound(1).isPlaying());

		activity.findViewById(Id.buttonPlay).performClick();
		assertTrue(service.get().getSound(1).isPlaying());
		// A headset plug broadcast pauses it again, and the play button is updated to show the
		// pause.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
		Touch.settle();
		assertTrue(service.get().isPaused());
		assertTrue(activity.findViewById(Id.buttonPlay).isSelected());
	}

	@Test
	public void aNewVersionResetsTheStartCounterAndTheRating() {
		Context app = RuntimeEnvironment.getApplication();
		service.destroy();
		Host.startService().destroy();
		// After destroying the setUp service and creating and destroying one more, the start
		// counter reads 1.
		assertEquals(1, PersistedData.getInt("app_startup_counter", -1, app));
		// Storing version 0 and a rating of 1 makes the next creation see a version change. The
		// counter returns to 0 and the rating prompt is allowed again.
		PersistedData.putInt("app_current_version", 0, app);
		PersistedData.putInt("rating", 1, app);
		assertNotNull(Host.startService().get());
		assertEquals(0, PersistedData.getInt("app_startup_counter", -1, app));
		assertTrue(RatingDialog.shouldShowRating(app));
	}
}
