/*
 * Shows an alert dialog with hour and minute number pickers and hands the picked pair to a
 * TimeSetListener when the positive button is pressed.
 */
package mivolia.rma.timer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.quietlycoding.android.picker.NumberPicker;

import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.ResourceIds;

public class CustomTimerDialog extends AlertDialog implements DialogInterface.OnClickListener {
	private NumberPicker hoursPicker;
	private NumberPicker minutesPicker;
	
	private TimeSetListener listener;

	public CustomTimerDialog(final Context context) {
		super(context);
		
		// set buttons
		setButton(DialogInterface.BUTTON_POSITIVE, context.getString(ResourceIds.timer_activity_dialog_custom_yes), this);
		// A null listener makes the negative button only dismiss the dialog.
		setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(ResourceIds.timer_activity_dialog_custom_no), (OnClickListener) null);

		// set custom view
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View root = inflater.inflate(Layout.timer_picker_dialog, null);
		setView(root);
		
		hoursPicker = (NumberPicker) root.findViewById(Id.num_picker_hours);
		hoursPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		// Hours run 0 to 23 and minutes 0 to 59, so the longest pick is 23:59.
		hoursPicker.setRange(0, 23);
		
		minutesPicker = (NumberPicker) root.findViewById(Id.num_picker_minutes);
		minutesPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		minutesPicker.setRange(0, 59);
		// Minutes preselect 1; the hours picker keeps its own starting value.
		minutesPicker.setCurrent(1);
		
		setTitle(ResourceIds.timer_activity_dialog_custom_title);
	}

	public void setListener(final TimeSetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (listener != null) {
			listener.onTimeSet(hoursPicker.getCurrent(), minutesPicker.getCurrent());
		}
	}
}
