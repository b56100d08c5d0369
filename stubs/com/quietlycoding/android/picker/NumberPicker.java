/*
 * Stand-in for the picker library's NumberPicker, which no registry serves: hands on to
 * android.widget.NumberPicker.
 */
package com.quietlycoding.android.picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
	/** Shows values with two digits. */
	public static final Formatter a = value -> String.format("%02d", value);

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the range of values. */
	public void a(int min, int max) {
		setMinValue(min);
		setMaxValue(max);
	}

	public void setCurrent(int current) {
		setValue(current);
	}

	public int getCurrentText() {
		return getValue();
	}
}
