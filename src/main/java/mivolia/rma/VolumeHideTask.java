/*
 * Sleeps four seconds off the main thread and then hides the volume panel on the main thread.
 * cancelTask interrupts the sleep; the panel is hidden only if the full wait completed.
 */
package mivolia.rma;

import android.os.AsyncTask;

class VolumeHideTask extends AsyncTask<Void, Void, Boolean> {

	final VolumeControl volumeControl;

	VolumeHideTask(VolumeControl volumeControl) {
		this.volumeControl = volumeControl;
	}

	protected Boolean waitFourSeconds(Void... args) {
		Boolean wasntKilled;
		try {
			Thread.sleep(4000);
			wasntKilled = true;
		} catch (InterruptedException e) {
			wasntKilled = false;
		}
		return wasntKilled;
	}

	protected void cancelTask() {
		if (this.getStatus() != Status.FINISHED) {
			this.cancel(true);
		}
	}

	protected void onTimeout(Boolean hideControl) {
		// A false value from an interrupted sleep leaves the panel visible.
		if (hideControl) {
			volumeControl.hide();
		}
	}

	@Override
	protected Boolean doInBackground(Void... args) {
		return waitFourSeconds(args);
	}

	@Override
	protected void onPostExecute(Boolean hideControl) {
		onTimeout(hideControl);
	}
}
