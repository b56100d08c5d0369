package mivolia.rma;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.nativemediaplayer.DefaultMediaPlayer;
import com.nativemediaplayer.NativeMediaPlayer;
import com.nativemediaplayer.PlayerControl;
import com.nativemediaplayer.SdkVersion;
import com.nativemediaplayer.SystemMediaPlayer;

/**
 * This class is responsible for maintaining the appropriate player state based on
 * the "useNativePlayer" preference. It can be placed in one of the following states:
 *
 * OFF: Uses the default media player
 * MODE1: Uses the native player
 * MODE2: Uses the native player before Jelly Bean and the system player from Jelly Bean on
 * MODE3: Uses the native player
 *
 * This class starts the native media player engine if needed and terminates
 * it when no longer needed. It also listens for preference changes and restarts the engine
 * when the chosen mode changes.
 */
public class NativePlayerManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Context context;
    private final SoundManager soundManager;
    private boolean engineStarted;
    /**
     * Null until start() reads the preference on SDK 9 or later.
     */
    private PlaybackMode mode;
    private final boolean lowLatency;

    public NativePlayerManager(SoundManager soundManager, boolean lowLatency) {
        context = soundManager.getApplicationContext();
        this.soundManager = soundManager;
        this.lowLatency = lowLatency;
    }

    public static PlaybackMode getMode(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing preference reads as OFF. A stored value that matches no PlaybackMode makes
        // fromValue throw.
        return PlaybackMode.fromValue(prefs.getString("useNativePlayer", PlaybackMode.OFF.value));
    }

    private void saveDefaultMode(SharedPreferences prefs){
        // First-run default is MODE2 from SDK 14 on and OFF below it.
        boolean isIceCreamSandwichOrLater = SdkVersion.sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        SharedPreferences.Editor e = prefs.edit();
        if (isIceCreamSandwichOrLater) {
            e.putString("useNativePlayer", PlaybackMode.MODE2.value);
        } else {
            e.putString("useNativePlayer", PlaybackMode.OFF.value);
        }
        e.commit();
    }

    private static boolean isNativeMode(PlaybackMode playbackMode){
        // MODE2 counts as native only below SDK 16. From 16 on, it selects the system player.
        return playbackMode == PlaybackMode.MODE1 ||
                (playbackMode == PlaybackMode.MODE2 && !isJellyBeanOrLater()) ||
                playbackMode == PlaybackMode.MODE3;
    }

    public static PlayerControl createMediaPlayer(Context context){
        PlaybackMode mode = getMode(context);
        // Reads the preference on every call, so a mode change affects only players created
        // afterwards.
        return mode == PlaybackMode.OFF ? new DefaultMediaPlayer(context) :
                isNativeMode(mode) ? new NativeMediaPlayer(context) : new SystemMediaPlayer(context);
    }

    private void startEngine() {
        // The flag makes repeated calls start the engine once. It pairs with stopEngine().
        if (!engineStarted) {
            // Reads the mode field, so mode must be set before this call.
            NativeMediaPlayer.startup(context, lowLatency, isMode2Or3(), isIcsOrLater());
            engineStarted = true;
        }
    }

    public static boolean isMode2Active(Context context){
        return getMode(context) == PlaybackMode.MODE2 && isJellyBeanOrLater();
    }

    private void stopEngine() {
        if (engineStarted) {
            NativeMediaPlayer.shutdown();
            engineStarted = false;
        }
    }

    private boolean supportsNativeEngine() {
        return SdkVersion.sdkInt >= Build.VERSION_CODES.GINGERBREAD;
    }

    private boolean isMode2Or3(){
        return mode == PlaybackMode.MODE2 || mode == PlaybackMode.MODE3;
    }

    private boolean isIcsOrLater(){
        return SdkVersion.sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    private static boolean isJellyBeanOrLater(){
        return SdkVersion.sdkInt >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Start player state based on user preferences.
     */
    public void start() {
        // Below SDK 9 nothing is started or registered, and stop() does nothing either.
        if (supportsNativeEngine()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            // The default is written only when the key is absent, so a stored choice is kept.
            if (!prefs.contains("useNativePlayer")) {
                saveDefaultMode(prefs);
            }

            mode = PlaybackMode.fromValue(prefs.getString("useNativePlayer", PlaybackMode.OFF.value));
            if (isNativeMode(mode)) {
                startEngine();
            }

            // Listen for changes in player state
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * Stops listening for preference changes and shuts the native engine down
     */
    public void stop() {
        if (supportsNativeEngine()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Unregistering comes first, so no later preference change can restart the engine
            // after shutdown.
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            stopEngine();
        }
    }

    /**
     * Handles changes to user preferences. Starts and stops the native player
     * engine depending on the changed preference
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("useNativePlayer")) {
            PlaybackMode newMode = PlaybackMode.fromValue(sharedPreferences.getString("useNativePlayer", PlaybackMode.OFF.value));

            // Rewrites of the same value are ignored. Sounds are paused before the engine stops.
            // The engine restarts even between two native modes, because startup takes flags that
            // depend on the mode.
            if (newMode != mode) {
                mode = newMode;
                soundManager.pauseAll();
                stopEngine();
                if (isNativeMode(mode)) {
                    startEngine();
                }
            }
        }
    }
}
