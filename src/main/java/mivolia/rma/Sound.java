/*
 * Wraps one sound's native player. The player is created lazily on play and dropped on release, so
 * the next play builds a fresh one. The volume is kept even while no player exists. markVolume,
 * fadeToVolume and restoreMarkedVolume work together: mark saves the current level, fade sets a
 * fraction of that saved level, and restore puts the saved level back.
 */
package mivolia.rma;

import android.content.Context;

import com.nativemediaplayer.PlayerControl;

public class Sound {

	private final Context context;	
	private final int id;
	private final int mediaId;
	private final int favoriteImageId;
	private PlayerControl mp;
	private float volume = 0.5f;
	private float markedVolume = volume;

	public Sound(Context context, int id, int mediaId, int favoriteImageId) {
		this.context = context;
		this.id = id;
		this.mediaId = mediaId;
		this.favoriteImageId = favoriteImageId;
	}

	public void play() {
		if (mp == null) {
			MediaPlayerFactory f = new MediaPlayerFactory(context);
			// The new player starts at the stored volume, so a volume set while released carries
			// over.
			mp= f.createPlayer(mediaId, volume);
		}
		mp.start();
	}

	public void setVolume(float volume) {
		this.volume = volume;
		if (mp != null) {
			mp.setVolume(volume, volume);
		}
	}

	public void pause() {
		if (mp != null) {
			mp.pause();
		}
	}

	/**
	 * Negative fractions are clamped to 0, but there is no upper clamp. For example, a marked
	 * volume of 0.6 and a percent of 0.5 give 0.3.
	 */
	public void fadeToVolume(float percent) {
		if (percent < 0.0f) {
			percent = 0.0f;
		}
		setVolume(markedVolume * percent);
	}

	public void release() {
		if (mp != null) {
			mp.release();
			mp = null;
		}
	}

	public boolean isPlaying() {
		return mp != null && mp.isPlaying();
	}

	public void markVolume() {
		markedVolume = volume;
	}

	public void restoreMarkedVolume() {
		// Undoes any fade by reapplying the saved level to the field and to a live player.
		volume = markedVolume;
		setVolume(volume);
	}

	public void resetVolume() {
		setVolume(0.5f);
	}

	public float getVolume() {
		return volume;
	}

	public int getId() {
		return id;
	}

	public int getFavoriteImageId() {
		return favoriteImageId;
	}

	public int getMediaId() {
		return mediaId;
	}

	@Override
	public String toString() {
		return String
				.format("Sound [context=%s, id=%s, mediaId=%s, favoriteImageId=%s, mp=%s, volume=%s, markedVolume=%s]",
						context, id, mediaId, favoriteImageId, mp, volume,
						markedVolume);
	}
}
