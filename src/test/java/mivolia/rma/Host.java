package mivolia.rma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.concurrent.Executors;

/**
 * What Android itself does for the app, which Robolectric leaves to its caller: the length of each
 * media for ShadowMediaPlayer, screen frames, and the sound service created for the screens that
 * bind it.
 */
public final class Host {
	/**
	 * Tells ShadowMediaPlayer how long each sound lasts. ShadowMediaPlayer doubles a looping
	 * player's pending events at each loop, so the sounds are given ten minutes, longer than any
	 * run here lets the clock go. Screen frames follow the clock: otherwise a looping button
	 * animation keeps the main looper from ever being idle. Background tasks run side by side on a
	 * thread pool, as Android runs execute() for an app that targets SDK 12 or lower; the pool is this
	 * run's own, so that a task that an earlier test left sleeping does not hold them up.
	 */
	public static void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		ShadowChoreographer.setPaused(true);
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
	}

	/** Creates the sound service and hands its binder to the screens' bindService. */
	public static ServiceController<SoundManager> startService() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<SoundManager> service = Robolectric.buildService(SoundManager.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundManager.class),
				service.get().onBind(new Intent(app, SoundManager.class)));
		return service;
	}

	/** The manifest's launcher activity, started as the launcher does and drawn once. */
	public static ActivityController<RelaxMelodiesActivity> mainScreen() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<RelaxMelodiesActivity> screen = Robolectric.buildActivity(RelaxMelodiesActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return screen;
	}

	public static RelaxMelodiesActivity launch() {
		return mainScreen().get();
	}
}
