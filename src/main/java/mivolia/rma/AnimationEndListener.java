package mivolia.rma;

import android.view.animation.Animation;

/**
 * Restarts the same animation each time it ends, looping while button.animating stays true.
 */
class AnimationEndListener extends AnimationAdapter {

	final SoundButton button;
	final Animation animation;

	AnimationEndListener(SoundButton button, Animation animation) {
		this.button = button;
		this.animation = animation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// prevent starting the animation on an image that doesn't want to
		// animate.
		if (button.animating) {
			button.view.startAnimation(this.animation);
		}
	}
}
