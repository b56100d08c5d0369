/*
 * SoundManager fires this callback after a forced interrupt, such as a headset event, pauses
 * playback.
 */
package mivolia.rma;

public interface PlaybackListener {
	public void onAutoPlay();
}
