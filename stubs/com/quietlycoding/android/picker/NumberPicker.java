/*
 * Stand-in for the picker library's NumberPicker, which no registry serves: hands on to
 * android.widget.NumberPicker.
 */
package com.quietlycoding.android.picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
	public static final Formatter TWO_DIGIT_FORMATTER = value -> String.format("%02d", value);

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRange(int min, int max) {
		setMinValue(min);
		setMaxValue(max);
	}

	public void setCurrent(int current) {
		setValue(current);
	}

	public int getCurrent() {
		return getValue();
	}
}
