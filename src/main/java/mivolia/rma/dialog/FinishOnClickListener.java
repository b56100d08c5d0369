/*
 * Dialog button handler that finishes the activity returned by its ActivityHolder, whichever
 * button is pressed.
 */
package mivolia.rma.dialog;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {

	final ActivityHolder activity;

	FinishOnClickListener(ActivityHolder activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.getActivity().finish();
	}

}
