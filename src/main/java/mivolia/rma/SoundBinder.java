/*
 * Handed to bound clients so that they can reach the running SoundManager instance directly.
 */
package mivolia.rma;

import android.os.Binder;

public class SoundBinder extends Binder {

	final SoundManager manager;

	public SoundBinder(SoundManager soundManager) {
		this.manager = soundManager;
	}

	public SoundManager getService() {
		return manager;
	}
}
