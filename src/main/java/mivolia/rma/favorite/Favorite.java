/*
 * Holds one saved sound mix: a fixed numeric id, an editable label and an ordered list of
 * FavoriteSound entries. Instances sort by id through compareTo. toJson writes only the label and
 * sounds, because the id is stored as the preference key instead.
 */
package mivolia.rma.favorite;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Favorite implements Comparable {
	
	private final int id;
	
	/**
	 * Holds FavoriteSound entries in insertion order; getSounds returns this same list, so callers
	 * that change it change the favorite.
	 */
	private final List sounds = new ArrayList();
	
	private String label;
	
	public Favorite(int id, String label) {
		this.id = id;
		this.label = label;
	}
	
	public int getId() {
		return id;
	}
	
	public int compareById(Favorite other) {
		return Integer.valueOf(id).compareTo(other.id);
	}

	public void addSound(FavoriteSound sound) {
		sounds.add(sound);
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getLabel() {
		return label;
	}
	
	public List getSounds() {
		return sounds;
	}
	
	@Override
	public int compareTo(Object o) {
		// Throws ClassCastException if o is not a Favorite.
		return compareById((Favorite) o);
	}
	
	public String toJson() {
		try {
			JSONArray jsounds = new JSONArray();
			for (Iterator i = sounds.iterator(); i.hasNext(); ) {
				jsounds.put(((FavoriteSound) i.next()).toJson());
			}
			JSONObject jfavorite = new JSONObject();
			jfavorite.put("label", label);
			jfavorite.put("sounds", jsounds);
			return jfavorite.toString();
		}
		catch (JSONException e) {
			Log.e("Favorite", "JSONException while transforming Favorite to json", e);
			// A JSON error becomes an unchecked exception, so callers need no try block.
			throw new RuntimeException(e);
		}
	}

}
