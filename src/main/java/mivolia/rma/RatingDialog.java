/*
 * Shows a dialog asking the user to rate the app and stores the answer under "rating": 0 means ask
 * again, 1 means declined and 2 means rated. shouldShowRating is true only for 0. SoundManager
 * resets the value to 0 when the app version changes.
 */
package mivolia.rma;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

public class RatingDialog extends Dialog implements android.view.View.OnClickListener {
	protected RelaxMelodiesApp app;

	public RatingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(Layout.rating_dialog);
		// Back cannot dismiss the dialog, so one of the three buttons must be pressed.
		setCancelable(false);
		findViewById(Id.rating_button_yes).setOnClickListener(this);
		findViewById(Id.rating_button_no).setOnClickListener(this);
		findViewById(Id.rating_button_neutral).setOnClickListener(this);
		app = (RelaxMelodiesApp) context.getApplicationContext();
	}

	public static boolean shouldShowRating(Context context) {
		int pref = PersistedData.getInt("rating", 0, context);
		return pref == 0;
	}

	public static void resetRating(Context context) {
		PersistedData.putInt("rating", 0, context);
	}

	@Override
	public void onClick(View view) {
		Context context = getContext();
		// Yes opens the market link before storing 2. No stores 1. Any other click, including
		// neutral, stores 0, so the dialog can appear again.
		if (view.getId() == Id.rating_button_yes) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(app.getMarketLink()));
			context.startActivity(intent);
			PersistedData.putInt("rating", 2, context);
		} else if (view.getId() == Id.rating_button_no) {
			PersistedData.putInt("rating", 1, context);
		} else {
			PersistedData.putInt("rating", 0, context);
		}
		dismiss();
	}
}
