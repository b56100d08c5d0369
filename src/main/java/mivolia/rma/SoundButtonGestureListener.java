package mivolia.rma;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * A single tap toggles a sound and a double tap opens its volume slider.
 */
class SoundButtonGestureListener extends GestureDetector.SimpleOnGestureListener {

	View view;
	final RelaxMelodiesActivity activity;

	SoundButtonGestureListener(RelaxMelodiesActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		ImageButton button = (ImageButton) view;
		activity.soundService.showVolumeControl((SoundButton) activity.buttonMap
				.get(button));
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// The state flips first because toggleSound reads it. A tenth selection is undone with a
		// toast instead.
		view.setSelected(!view.isSelected());
		ImageButton button = (ImageButton) view;
		if (button.isSelected() && activity.soundService.getSelectedCount() >= 10) {
			Toast.makeText(activity, ResourceIds.main_activity_too_much_sound,
					Toast.LENGTH_SHORT).show();
			button.setSelected(false);
		} else {
			SoundButton sb = (SoundButton) activity.buttonMap.get(button);
			sb.setAnimated(button.isSelected());
			activity.startSelectedAnimations();
			activity.soundService.toggleSound(sb);
			// The play button mirrors the paused state, which toggleSound may have cleared.
			activity.playButton.setSelected(activity.soundService.isPaused());
		}
		return true;
	}
}
