package mivolia.rma;

import android.view.animation.Animation;

/**
 * Animation listener that ignores every event; subclasses override the ones they need.
 */
abstract class AnimationAdapter implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
