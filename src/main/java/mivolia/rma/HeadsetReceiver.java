/*
 * Pauses playback on each headset plug broadcast and, because force is true, also notifies the
 * playback listener.
 */
package mivolia.rma;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HeadsetReceiver extends BroadcastReceiver {

	final SoundManager manager;

	HeadsetReceiver(SoundManager manager) {
		this.manager = manager;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		manager.pauseOnInterrupt(true);
	}
}
