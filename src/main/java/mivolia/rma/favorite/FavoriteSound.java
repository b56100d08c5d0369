/*
 * Record of one sound in a favorite: the sound's id and favorite image resource, copied from a
 * Sound at construction, plus a volume. toJson writes only the id and volume; on load the image is
 * read again from the current Sound.
 */
package mivolia.rma.favorite;

import android.util.Log;

import mivolia.rma.Sound;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteSound {
	
	private final int soundId;

	private final int imageResId;

	private final float volume;

	public FavoriteSound(Sound sound, float volume) {
		soundId = sound.getId();
		imageResId = sound.getFavoriteImageId();
		this.volume = volume;
	}
	
	public int getSoundId() {
		return soundId;
	}

	public int getImageResId() {
		return imageResId;
	}
	
	public float getVolume() {
		return volume;
	}

	public JSONObject toJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("id", soundId);
			json.put("volume", volume);
			return json;
		}
		catch (JSONException e) {
			Log.e("FavoriteSound", "JSONException while transforming FavoriteSound to json", e);
			throw new RuntimeException(e);
		}
	}

}
