/*
 * Checks the settings screen's two actions and the parsing of player mode values. Changing the
 * player mode preference starts or stops the native engine and decides which MediaPlayer kind is
 * created next. The reset preference changes sound volumes through the service the application
 * holds, or reports by toast that there is none. Each test begins with Host.setUp and a create
 * listener that records players in creation order.
 */
package mivolia.rma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.nativemediaplayer.DefaultMediaPlayer;
import com.nativemediaplayer.NativeMediaPlayer;
import com.nativemediaplayer.SystemMediaPlayer;

import mivolia.rma.preferences.Prefs;
import mivolia.rma.preferences.ResetVolumePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void setUp() {
		Host.setUp();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static Prefs openSettings() {
		return Robolectric.buildActivity(Prefs.class).setup().get();
	}

	@Test
	public void playerModeRestartsTheEngineAndNewPlayersFollowIt() {
		// The service is created before launch so the screen can bind it. The first tapped sound
		// then gets a SystemMediaPlayer, matching mode 2.
		Host.startService();
		RelaxMelodiesActivity main = Host.launch();
		// The first run chooses mode 2, the system player from Jelly Bean on.
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(main).getString("useNativePlayer", null));
		Touch.tap(Touch.button(main, 1).getButton());
		assertTrue(players.get(0) instanceof SystemMediaPlayer);

		Prefs prefs = openSettings();
		ListPreference mode = (ListPreference) prefs.findPreference("useNativePlayer");
		assertEquals("Player used to loop the sounds (System player)", mode.getSummary().toString());
		// Mode 1 updates the summary, starts the native engine and pauses playback. Resuming from
		// the play button creates native players.
		mode.setValue(PlaybackMode.MODE1.value);
		assertEquals("Player used to loop the sounds (Native player)", mode.getSummary().toString());
		assertTrue(NativeMediaPlayer.isEngineStarted());
		assertTrue(main.soundService.isPaused());
		assertFalse(main.soundService.getSound(1).isPlaying());
		main.findViewById(Id.buttonPlay).performClick();
		assertTrue(players.get(players.size() - 1) instanceof NativeMediaPlayer);

		// Modes 2 and OFF both stop the engine. createMediaPlayer then returns a system player for
		// mode 2 and a default one for OFF.
		mode.setValue(PlaybackMode.MODE2.value);
		assertFalse(NativeMediaPlayer.isEngineStarted());
		assertTrue(NativePlayerManager.createMediaPlayer(prefs) instanceof SystemMediaPlayer);
		mode.setValue(PlaybackMode.OFF.value);
		assertFalse(NativeMediaPlayer.isEngineStarted());
		assertTrue(NativePlayerManager.createMediaPlayer(prefs) instanceof DefaultMediaPlayer);
	}

	@Test
	public void resetVolumesSetsEverySoundToHalfOrSaysTheServiceIsMissing() {
		Prefs prefs = openSettings();
		ResetVolumePreference reset = (ResetVolumePreference) prefs.findPreference("resetVolumes");
		// With no service yet, the positive button only shows the connection error toast.
		reset.onClick(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals(prefs.getString(ResourceIds.prefs_reset_sounds_error_connection), ShadowToast.getTextOfLatestToast());

		SoundManager service = Host.startService().get();
		// Sound 1 comes from the application's shared sound map, the same object the reset
		// changes.
		Sound rain = (Sound) ((RelaxMelodiesApp) RuntimeEnvironment.getApplication()).getSoundMap().get(1);
		rain.setVolume(0.9f);
		// The negative button leaves a changed volume alone, and the positive one sets it to 0.5.
		// The application's sound manager is the service created here.
		reset.onClick(null, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0.9f, rain.getVolume(), 0.001f);
		reset.onClick(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0.5f, rain.getVolume(), 0.001f);
		assertEquals(service, ((RelaxMelodiesApp) RuntimeEnvironment.getApplication()).getSoundManager());
	}

	@Test
	public void anUnknownPlayerModeIsRefused() {
		try {
			// A value outside the known modes throws IllegalArgumentException, while "3" maps to
			// MODE3.
			PlaybackMode.fromValue("4");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(PlaybackMode.MODE3, PlaybackMode.fromValue("3"));
	}
}
