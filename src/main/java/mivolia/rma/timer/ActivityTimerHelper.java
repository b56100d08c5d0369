/*
 * Lets a screen that shows no countdown take over as listener of the app's running timer, ignoring
 * the countdown text and sending the task to the back when the timer ends with the stop-app flag
 * set.
 */
package mivolia.rma.timer;

import android.app.Activity;

import mivolia.rma.RelaxMelodiesApp;

public class ActivityTimerHelper implements TimerView {
	private final Activity activity;
	private final RelaxMelodiesApp app;
	
	public ActivityTimerHelper(final Activity activity) {
		this.activity = activity;
		this.app = (RelaxMelodiesApp) activity.getApplicationContext();
	}

	public void attachToCountdown() {
		final CountdownTask countdownTask = app.getTimer();
		// A finished or cancelled task is left alone, so a stale timer never picks up this
		// activity as listener.
		if (countdownTask != null && !countdownTask.isDone()) {
			countdownTask.setListener(this);
		}
	}

	@Override
	public void setCountdownText(final String text) {
		// do nothing
	}

	@Override
	public void onFinished(final boolean stopApp) {
		if (stopApp) {
			activity.moveTaskToBack(true);
		}
	}
}
