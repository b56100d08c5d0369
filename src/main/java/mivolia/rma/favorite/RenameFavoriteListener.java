/*
 * Applies the entered label to the existing favorite in place, saves it under the same id, and
 * refreshes the list so the row shows the new label.
 */
package mivolia.rma.favorite;

class RenameFavoriteListener implements LabelListener {
	
	final FavoriteActivity activity;
	
	final Favorite favorite;

	RenameFavoriteListener(FavoriteActivity activity, Favorite favorite) {
		this.activity = activity;
		this.favorite = favorite;
	}

	@Override
	public void onLabelEntered(String text) {
		favorite.setLabel(text);
		activity.saveFavorite(favorite);
		activity.adapter.notifyDataSetChanged();
	}

}
