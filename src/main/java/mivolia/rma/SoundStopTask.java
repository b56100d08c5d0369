/*
 * Waits 100 ms on a background thread, then stops SoundManager on the main thread. The stop is
 * skipped if cancelTask was called or the sleep was interrupted.
 */
package mivolia.rma;

import android.os.AsyncTask;

class SoundStopTask extends AsyncTask<Void, Void, Boolean> {

	/**
	 * Written by cancelTask on the main thread and read in onPostExecute. The flag still blocks
	 * the stop if cancel(true) comes too late to prevent onPostExecute.
	 */
	volatile boolean cancelled;
	final SoundManager manager;

	SoundStopTask(SoundManager manager) {
		this.manager = manager;
	}

	protected Boolean waitBriefly(Void... args) {
		Boolean wasntInterrupted;
		try {
			Thread.sleep(100);
			wasntInterrupted = true;
		} catch (InterruptedException e) {
			wasntInterrupted = false;
		}
		return wasntInterrupted;
	}

	void cancelTask() {
		cancelled = true;
		if (this.getStatus() != Status.FINISHED) {
			this.cancel(true);
		}
	}

	protected void onWaitFinished(Boolean stopService) {
		// Both conditions must hold: the sleep completed and no cancel was requested.
		if (stopService & !cancelled) {
			manager.stopSelf();
		}
	}

	@Override
	protected Boolean doInBackground(Void... args) {
		return waitBriefly(args);
	}

	@Override
	protected void onPostExecute(Boolean stopService) {
		onWaitFinished(stopService);
	}
}
