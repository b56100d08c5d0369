/*
 * Handles gestures on one sound button view. The view is looked up in the activity's button map to
 * find its SoundButton. A double tap opens that sound's volume control, and a single tap toggles
 * its selection and playback.
 */
package mivolia.rma;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SoundButtonGestureListener extends GestureDetector.SimpleOnGestureListener {

	View view;
	final RelaxMelodiesActivity activity;

	SoundButtonGestureListener(RelaxMelodiesActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		activity.soundService.showVolumeControl((SoundButton) activity.buttonMap
				.get(view));
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		view.setSelected(!view.isSelected());
		// The selection is flipped first and then undone with a toast if 10 or more sounds are
		// already selected, which caps the selection at 10.
		if (view.isSelected() && activity.soundService.getSelectedCount() >= 10) {
			Toast.makeText(activity, ResourceIds.main_activity_too_much_sound,
					Toast.LENGTH_SHORT).show();
			view.setSelected(false);
		} else {
			SoundButton sb = (SoundButton) activity.buttonMap.get(view);
			sb.setAnimated(view.isSelected());
			activity.startSelectedAnimations();
			activity.soundService.toggleSound(sb);
			// The play button's state is read after toggleSound, because toggling while paused
			// resumes playback.
			activity.playButton.setSelected(activity.soundService.isPaused());
		}
		return true;
	}
}
