package mivolia.rma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What Android itself does for the app, which Robolectric leaves to its caller: the length of each
 * media for ShadowMediaPlayer, and the sound service created for the screens that bind it.
 */
public final class Host {
	/** Each placeholder sound in res/raw lasts half a second. */
	public static void provideMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Creates the sound service and hands its binder to the screens' bindService. */
	public static ServiceController<SoundManager> startService() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<SoundManager> service = Robolectric.buildService(SoundManager.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoundManager.class),
				service.get().onBind(new Intent(app, SoundManager.class)));
		return service;
	}

	/** The manifest's launcher activity, started as the launcher does. */
	public static Intent launcherIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}
}
