/*
 * Pauses playback through SoundManager on every call state change, without notifying the playback
 * listener.
 */
package mivolia.rma;

import android.telephony.PhoneStateListener;

class CallStateListener extends PhoneStateListener {

	final SoundManager manager;

	CallStateListener(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		manager.pauseOnInterrupt(false);
	}
}
