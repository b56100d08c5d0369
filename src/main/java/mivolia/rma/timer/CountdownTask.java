/*
 * Runs a sleep-timer countdown on a background thread, polling the clock every 100 ms and
 * publishing the remaining time to the UI thread, where a weakly held TimerView gets formatted
 * text. Over the last 30 seconds it fades all volumes, then pauses the sounds and restores
 * volumes. On normal completion the listener is told whether to stop the app and the SoundManager
 * is asked to schedule a stop. Screens swap themselves in through setListener, and the stop-app
 * flag may change while the task runs.
 */
package mivolia.rma.timer;

import android.os.AsyncTask;

import mivolia.rma.SoundManager;

import java.lang.ref.WeakReference;

public class CountdownTask extends AsyncTask<Void, Long, Void> {
	private final long totalMillis;
	/**
	 * Captured in the constructor, so the countdown runs from construction rather than from
	 * execute().
	 */
	private final long startTime;
	
	private final SoundManager soundManager;
	/**
	 * Weak so the task does not keep a closed activity alive; setListener replaces it when another
	 * screen resumes.
	 */
	private WeakReference<TimerView> listenerRef;
	
	private boolean stopApp;
	private boolean warned;

	public CountdownTask(final long totalMillis, final SoundManager soundManager, final TimerView listener,
		final boolean stopApp) {
		this.startTime = System.currentTimeMillis();
		this.warned = false;

		this.totalMillis = totalMillis;
		
		this.soundManager = soundManager;
		this.listenerRef = new WeakReference<TimerView>(listener);

		this.stopApp = stopApp;
	}
	
	/**
	 * Updates the timer text.
	 */
	private void updateDisplay(final long millisUntilFinished) {
		// Adding one rounds up: 1,500 ms gives 2 s and shows 0:02, while 3,599,950 ms gives 3,600
		// s, 60 minutes, and shows 1:00:00.
		final int seconds = (int) (millisUntilFinished / 1000) + 1; // rounded up to the next full second
		final int minutes = seconds / 60;
		if (minutes >= 60) {
			final int hours = minutes / 60;
			listenerRef.get().setCountdownText(String.format("%d:%02d:%02d", hours, minutes % 60, seconds % 60));
		} else {
			listenerRef.get().setCountdownText(String.format("%d:%02d", minutes, seconds % 60));
		}
	}

	@Override
	protected Void doInBackground(final Void... dummy) {
		try {
			long millisUntilFinished;
			do {
				// Remaining time comes from the clock on each 100 ms tick, so late wakeups cause
				// no drift. cancel(true) interrupts this sleep and ends the task without pausing;
				// volumes that the fade lowered return to their marked level.
				Thread.sleep(100);
				millisUntilFinished = remainingMillis();
				publishProgress(millisUntilFinished);
				
				// On the first tick under 30 seconds the current volumes are marked once, guarded
				// by warned.
				if (millisUntilFinished < 30000) {
					// fade out the volume over the last 30 seconds
					if (!warned) {
						soundManager.markAllVolumes();
						warned = true;
					}
					// Scales linearly with time left: 15,000 ms gives 0.5 and 3,000 ms gives 0.1.
					soundManager.setAllVolumes(millisUntilFinished / 30000F);
				}
			} while (millisUntilFinished > 0);
			
			soundManager.pauseOnInterrupt(false);
			soundManager.waitAndRestoreVolumes();
			
		} catch (final InterruptedException e) {
			if (warned) {
				soundManager.setAllVolumes(1F);
			}
		}
		return null;
	}
	
	@Override
	protected void onProgressUpdate(final Long... millisUntilFinished) {
		if (listenerRef != null && listenerRef.get() != null) {
			updateDisplay(millisUntilFinished[0]);
		}
	}
	
	public boolean shouldStopApp() {
		return stopApp;
	}

	public void setStopApp(final boolean stopApp) {
		this.stopApp = stopApp;
	}

	public void setListener(final TimerView listener) {
		if (listenerRef != null) {
			listenerRef.clear();
		}
		listenerRef = new WeakReference<TimerView>(listener);
	}
	
	@Override
	protected void onPostExecute(final Void result) {
		if (listenerRef != null && listenerRef.get() != null) {
			listenerRef.get().onFinished(stopApp);
		}
		
		if (soundManager != null) {
			soundManager.scheduleStopIfIdle();
		}
	}

	public long remainingMillis() {
		return totalMillis - (System.currentTimeMillis() - startTime);
	}
	
	public boolean isDone() {
		// A cancelled task counts as done even while its background thread is still finishing.
		return getStatus() == Status.FINISHED || isCancelled();
	}
}
