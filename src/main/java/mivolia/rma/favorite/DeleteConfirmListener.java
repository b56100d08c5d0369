/*
 * Yes-button handler for the delete prompt. On click it passes the favorite captured at
 * construction to the activity's deleteFavorite, whichever button fired.
 */
package mivolia.rma.favorite;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	
	final FavoriteActivity activity;
	
	final Favorite favorite;
	
	DeleteConfirmListener(FavoriteActivity activity, Favorite favorite) {
		this.activity = activity;
		this.favorite = favorite;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteFavorite(favorite);
	}

}
