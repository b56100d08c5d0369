/*
 * Exercises the launched main screen and the sound service it binds, the way a user would: taps,
 * buttons, a volume key and the rating dialog. Each test starts from Host.setUp, a fresh service
 * and a launched activity. The create listener records every MediaPlayer the shadow creates, in
 * creation order, so player(0) is the first player made during the test. Most checks look at both
 * the views and the service's state after the same action.
 */
package mivolia.rma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private RelaxMelodiesActivity activity;
	private ServiceController<SoundManager> service;
	/**
	 * Filled by the ShadowMediaPlayer create listener; a new list for each test instance.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void launch() {
		Host.setUp();
		// The listener goes in before the service and screen exist, so no player created during
		// launch escapes the list.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		service = Host.startService();
		activity = Host.launch();
	}

	/**
	 * The volume panel for a single sound. It shows that sound's label after a tap or double tap
	 * and is hidden by the close button.
	 */
	private View slider() {
		return activity.findViewById(R.id.volume_sound);
	}

	private MediaPlayer player(int index) {
		return players.get(index);
	}

	@Test
	public void opensOnTheFirstSoundPageAfterTheBinauralPages() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// Binaural pages come first in the pager, so the starting index equals their count, which
		// is the first sound page.
		int binauralPages = activity.getBinauralAdapter().getPageCount();
		assertEquals(binauralPages + activity.getSoundsAdapter().getPageCount(), pager.getAdapter().getCount());
		assertEquals(binauralPages, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.indicator) instanceof CirclePageIndicator);
		assertEquals("Rain", Touch.button(activity, 1).getLabel().toString());
	}

	@Test
	public void tappedSoundsLoopUntilTappedAgainAndAnEleventhIsRefused() {
		// Each tap creates a started, looping player and selects the sound, so two taps give two
		// players.
		Touch.tap(Touch.button(activity, 1).getButton());
		Touch.tap(Touch.button(activity, 2).getButton());
		assertEquals(2, players.size());
		for (MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
			assertTrue(player.isLooping());
		}
		// While sounds play, the service runs in the foreground under notification id 1, and the
		// notification's intent opens the main screen.
		assertEquals(1, shadowOf(service.get()).getLastForegroundNotificationId());
		Notification notification = shadowOf(service.get()).getLastForegroundNotification();
		assertEquals("Sounds are playing", shadowOf(notification).getContentText().toString());
		assertEquals(RelaxMelodiesActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		// The panel shows the last tapped sound, 2 (Light rain), whose button is marked animating
		// and has an animation set.
		assertEquals(View.VISIBLE, slider().getVisibility());
		assertEquals("Light rain", ((TextView) activity.findViewById(Id.labelSoundVolume)).getText().toString());
		assertTrue(Touch.button(activity, 2).animating);
		assertNotNull(Touch.button(activity, 2).view.getAnimation());

		// A second tap on a playing sound ends its player, which the shadow reports as END, and
		// removes the sound from the service.
		Touch.tap(Touch.button(activity, 1).getButton());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(0)).getState());
		assertNull(service.get().getSound(1));
		assertFalse(Touch.button(activity, 1).getButton().isSelected());

		// With sound 1 dropped, sounds 2 to 11 make ten selected. Tapping 12 would be an eleventh,
		// so it is refused with a toast, the count stays at 10 and its button stays unselected.
		for (int id = 3; id <= 11; id++) {
			Touch.tap(Touch.button(activity, id).getButton());
		}
		assertEquals(10, service.get().getSelectedCount());
		Touch.tap(Touch.button(activity, 12).getButton());
		assertEquals(10, service.get().getSelectedCount());
		assertFalse(Touch.button(activity, 12).getButton().isSelected());
		assertEquals(activity.getString(ResourceIds.main_activity_too_much_sound), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void doubleTapShowsTheSoundsSliderWhichSetsItsVolume() {
		// Closing the panel after a single tap shows that the double tap is what reopens it.
		Touch.tap(Touch.button(activity, 3).getButton());
		activity.findViewById(Id.buttonCloseVolume).performClick();
		assertEquals(View.GONE, slider().getVisibility());

		Touch.doubleTap(Touch.button(activity, 3).getButton());
		assertEquals(View.VISIBLE, slider().getVisibility());
		assertEquals("Heavy rain", ((TextView) activity.findViewById(Id.labelSoundVolume)).getText().toString());
		assertTrue(service.get().getSound(3) != null);
		((SeekBar) activity.findViewById(Id.seekbarSoundVolume)).setProgress(80);
		// Progress 80 becomes volume 0.8 on the service's sound and on the player's left channel.
		// player(0) is sound 3's, the only player this test creates.
		assertEquals(0.8f, service.get().getSound(3).getVolume(), 0.001f);
		assertEquals(0.8f, shadowOf(player(0)).getLeftVolume(), 0.001f);
	}

	@Test
	public void playButtonPausesAndResumesAndClearStopsEverything() {
		Touch.tap(Touch.button(activity, 1).getButton());
		Touch.tap(Touch.button(activity, 2).getButton());
		View play = activity.findViewById(Id.buttonPlay);
		// Selected means paused; both sounds pause and resume together on each click.
		play.performClick();
		assertTrue(play.isSelected());
		assertFalse(service.get().getSound(1).isPlaying());
		assertFalse(service.get().getSound(2).isPlaying());
		play.performClick();
		assertFalse(play.isSelected());
		assertTrue(service.get().getSound(1).isPlaying());
		assertTrue(service.get().getSound(2).isPlaying());

		// Clear deselects every sound, stops the animations and leaves no recorded player playing.
		activity.findViewById(Id.buttonClear).performClick();
		assertEquals(0, service.get().getSelectedCount());
		assertFalse(Touch.button(activity, 1).getButton().isSelected());
		assertFalse(Touch.button(activity, 2).animating);
		for (MediaPlayer player : players) {
			assertFalse(player.isPlaying());
		}
	}

	@Test
	public void volumeKeysMoveTheMusicStreamAndTheBar() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 leaves room to go up. The key moves the music stream, and the same value
		// appears on the volume bar.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(before + 1, ((SeekBar) activity.findViewById(Id.seekbarVolume)).getProgress());
	}

	@Test
	public void aBinauralBeatPlaysLikeASound() {
		// A binaural beat goes through the same tap path as a sound and plays and animates the
		// same way.
		SoundButton beat = Touch.button(activity, 33);
		Touch.tap(beat.getButton());
		assertTrue(service.get().getSound(33).isPlaying());
		assertNotNull(beat.view.getAnimation());
	}

	@Test
	public void ratingPromptShowsAfterFiveStartsAndStoresTheAnswer() {
		// Five service creations, the first from setUp, still leave the launch without a prompt.
		// One more creation and launch shows the rating dialog.
		service.destroy();
		for (int start = 0; start < 3; start++) {
			Host.startService().destroy();
		}
		service = Host.startService();
		Host.launch();
		assertNull(ShadowDialog.getLatestDialog());
		service.destroy();
		Host.startService();
		Host.launch();
		RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// Neutral, no and yes store 0, 1 and 2 under "rating". Yes also opens the app's store page
		// by ACTION_VIEW and dismisses the dialog.
		dialog.findViewById(Id.rating_button_neutral).performClick();
		assertEquals(0, PersistedData.getInt("rating", -1, activity));
		dialog.findViewById(Id.rating_button_no).performClick();
		assertEquals(1, PersistedData.getInt("rating", -1, activity));
		dialog.findViewById(Id.rating_button_yes).performClick();
		assertEquals(2, PersistedData.getInt("rating", -1, activity));
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=mivolia.rma", store.getDataString());
		assertFalse(dialog.isShowing());
	}
}
