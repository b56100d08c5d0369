package mivolia.rma;

import android.content.Context;
import android.net.Uri;

import com.nativemediaplayer.PlayerControl;

/**
 * Builds and prepares a MediaPlayer in the right configuration required by the app.
 */
public class MediaPlayerFactory {
    private final Context context;

    public MediaPlayerFactory(Context context){
        // Keeps the application context, so the factory does not hold on to a passed-in Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Get the Uri of a resource of the application
     */
    private Uri buildResourceUri(int resourceId) {
        return Uri.parse(String.format("android.resource://%s/%s", context.getPackageName(),
                resourceId));
    }

    public PlayerControl createPlayer(int soundResourceId, float volume) {
        PlayerControl mp = NativePlayerManager.createMediaPlayer(context);
        try {
            mp.setDataSource(context, buildResourceUri(soundResourceId));
            // Looping and volume are set before prepare().
            mp.setLooping(true);
            mp.setVolume(volume, volume);
            mp.prepare();
            return mp;
        } catch (Exception e) {
            mp.release();
            throw new PlayerException("Exception while building MediaPlayer for media " +
                    soundResourceId, e);
        }
    }
}
