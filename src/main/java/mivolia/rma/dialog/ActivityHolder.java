package mivolia.rma.dialog;

import android.app.Activity;

/**
 * Gives the activity that a dialog button closes.
 */
public interface ActivityHolder {
	Activity getActivity();
}
