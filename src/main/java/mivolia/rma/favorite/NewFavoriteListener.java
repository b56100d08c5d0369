/*
 * When a label is confirmed, builds a favorite from the sounds that were selected when the dialog
 * opened, saves it and adds it to the activity's list.
 */
package mivolia.rma.favorite;

import android.util.SparseArray;

class NewFavoriteListener implements LabelListener {
	
	final FavoriteActivity activity;
	
	final SparseArray soundsById;
	
	NewFavoriteListener(FavoriteActivity activity, SparseArray array) {
		this.activity = activity;
		soundsById = array;
	}
	
	@Override
	public void onLabelEntered(String text) {
		// The save comes after creation, so the advanced nextId is stored with the new favorite.
		Favorite favorite = activity.createFavorite(soundsById, text);
		activity.saveFavorite(favorite);
		activity.adapter.add(favorite);
		activity.adapter.notifyDataSetChanged();
	}
}
