/*
 * Inflates the sound_button layout into this vertical, horizontally centred LinearLayout and keeps
 * references to its image button and label. updateSound swaps the sound id, image and label in
 * place, and the activity reads the animating flag to decide which buttons to animate.
 */
package mivolia.rma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sound's toggle button with its label. The image button is the part that is selected and
 * animated.
 */
public class SoundButton extends LinearLayout {

	/**
	 * view and button refer to the same ImageButton; view is the reference the activity uses for
	 * animations.
	 */
	final View view;
	boolean animating;
	private final ImageButton button;
	private final TextView label;
	private int soundId;

	public SoundButton(Context context, int soundId, int imageId, int labelId, boolean selected) {
		super(context);
		view = inflateButton(context);
		button = (ImageButton) view;
		label = (TextView) findViewById(Id.sound_label);
		updateSound(soundId, imageId, labelId);
		button.setSelected(selected);
	}

	/**
	 * This constructor leaves soundId at 0 and sets no image or label until updateSound is called.
	 */
	public SoundButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		view = inflateButton(context);
		button = (ImageButton) view;
		label = (TextView) findViewById(Id.sound_label);
	}

	private View inflateButton(Context context) {
		setOrientation(VERTICAL);
		setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		// With attachToRoot set to true the layout's views are added to this layout, so the
		// following findViewById calls can find them.
		LayoutInflater.from(context).inflate(Layout.sound_button, this, true);
		return findViewById(Id.sound_toggle_button);
	}

	public void updateSound(int soundId, int imageId, int labelId) {
		this.soundId = soundId;
		button.setImageResource(imageId);
		label.setText(labelId);
	}

	/**
	 * Stopping clears the running animation, so AnimationEndListener does not start it again.
	 */
	public void setAnimated(boolean animated) {
		animating = animated;
		if (!animated) {
			view.clearAnimation();
		}
	}

	public ImageButton getButton() {
		return button;
	}

	public CharSequence getLabel() {
		return label.getText();
	}

	public int getSoundId() {
		return soundId;
	}
}
