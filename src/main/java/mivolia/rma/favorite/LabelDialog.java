/*
 * Alert dialog with one text field for a favorite's label. The positive button passes the typed
 * text to the LabelListener given to setListener, which must be set before the user can press it.
 * The negative button only dismisses. show also keeps the soft keyboard visible.
 */
package mivolia.rma.favorite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.ResourceIds;

public class LabelDialog extends AlertDialog implements DialogInterface.OnClickListener {
	
	private EditText labelInput;
	
	private LabelListener listener;

	public LabelDialog(Context context, String currentLabel) {
		super(context);
		setButton(BUTTON_POSITIVE, context.getString(ResourceIds.favorite_activity_dialog_label_save), this);
		// The cast selects the OnClickListener overload of setButton, since a bare null would be
		// ambiguous.
		setButton(BUTTON_NEGATIVE, context.getString(ResourceIds.favorite_activity_dialog_label_cancel), (DialogInterface.OnClickListener) null);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogLayout = inflater.inflate(Layout.favorite_label_dialog, null);
		setView(dialogLayout);
		labelInput = (EditText) dialogLayout.findViewById(Id.favorite_label);
		labelInput.setText(currentLabel);
		setTitle(ResourceIds.favorite_activity_dialog_label_title);
	}
	
	public void setListener(LabelListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The text is passed exactly as typed, even when empty or blank.
		String label = labelInput.getText().toString();
		listener.onLabelEntered(label);
	}

	@Override
	public void show() {
		super.show();
		// The keyboard opens with the dialog so the label can be typed at once.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}
	
}
