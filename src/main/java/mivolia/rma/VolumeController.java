package mivolia.rma;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * Keeps the app's volume bar in sync with the system's music stream volume and lets the
 * volume be changed from the bar or through {@link #volumeUp()} and {@link #volumeDown()}.
 */
public class VolumeController implements SeekBar.OnSeekBarChangeListener {
    private final AudioManager audioManager;
    private SeekBar volumeBar;

    public VolumeController(Activity activity){
        // While this activity is in front, the hardware volume keys adjust the music stream, which
        // is the same stream the bar shows.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        volumeBar = (SeekBar) activity.findViewById(Id.seekbarVolume);
        setupVolumeBar();
    }

    /**
     * Prepare the volume bar to listen to events
     */
    private void setupVolumeBar() {
        volumeBar.setOnSeekBarChangeListener(this);
        // The bar's maximum is the stream's step count, so progress is the volume index itself.
        // For example, a max of 15 gives positions 0 to 15.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        syncWithSystemVolume();
    }

    /**
     * Update the app's volume bar to reflect the system's volume
     */
    public void syncWithSystemVolume(){
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeBar.setProgress(volume);
    }

    /**
     * Increase the device volume
     */
    public void volumeUp(){
        // The volume is re-read after adjusting because the system clamps the step at the stream's
        // limits. Flag 0 shows no system volume panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
        syncWithSystemVolume();
    }

    /**
     * Lower the device volume
     */
    public void volumeDown(){
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
        syncWithSystemVolume();
    }

    /**
     * Only user drags write the volume. setProgress() from syncWithSystemVolume() also triggers
     * this callback, with fromUser false, and must not write back.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
