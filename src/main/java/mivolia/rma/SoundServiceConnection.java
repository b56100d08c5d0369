/*
 * Binds an activity to SoundManager when the activity starts and unbinds it when the activity
 * stops. The connection callbacks ignore the binder.
 */
package mivolia.rma;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class SoundServiceConnection implements ServiceConnection {
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
	}

	@Override
	public void onServiceDisconnected(ComponentName arg0) {
	}

	public void onActivityStart(Context context) {
		Intent intent = new Intent(context, SoundManager.class);
		// Flags 0 omit BIND_AUTO_CREATE, so binding never creates the service; it only attaches to
		// a running one.
		context.bindService(intent, this, 0);	
	}
	
	public void onActivityStop(Context context){
		context.unbindService(this);
	}
		
}
