/*
 * Runs as a service that owns playback. allSounds maps every sound id to its Sound from the
 * application, and selectedSounds holds the chosen subset keyed the same way. UI toggles,
 * favourites and interrupts change the selection and the paused flag. The foreground notification
 * tracks whether anything is playing. On create, the service hooks call and headset events and
 * restores the saved selection in a paused state. On destroy, it releases players, saves the
 * selection and unhooks those listeners. After the last client unbinds, a 100 ms SoundStopTask may
 * stop the service.
 */
package mivolia.rma;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import mivolia.rma.favorite.FavoriteSound;

import java.util.List;
import java.util.Map;

public class SoundManager extends Service {

	private RelaxMelodiesApp app;
	private NativePlayerManager audioController;
	private final IBinder binder = new SoundBinder(this);
	private boolean unbound = false;
	private final SparseArray selectedSounds = new SparseArray();
	private SparseArray allSounds;
	private PlaybackListener playbackListener;
	private SoundStopTask stopTask;
	private VolumeControl volumeControl;
	private boolean paused = false;
	private boolean stopWhenScreenOff;
	private PowerManager powerManager;
	private HeadsetReceiver headsetReceiver;
	private CallStateListener callStateListener;

	/**
	 * The PowerManager is fetched lazily and cached. If the service is unavailable, the screen is
	 * treated as on.
	 */
	private boolean isScreenOn() {
		if (powerManager == null) {
			powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			if (powerManager == null) {
				return true;
			}
		}
		return powerManager.isScreenOn();
	}

	/**
	 * Any pending stop is cancelled first, so only the most recent task can stop the service.
	 */
	private void scheduleStopTask() {
		if (stopTask != null) {
			stopTask.cancelTask();
		}
		stopTask = new SoundStopTask(this);
		stopTask.execute();
	}

	/**
	 * The notification always uses id 1. It reopens the main activity with flags that reuse an
	 * existing instance rather than stacking a new one.
	 */
	private void showForegroundNotification() {
		Intent notificationIntent = new Intent(this, app.getMainActivityClass());
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent appIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = new Notification();
		notification.icon = DrawableResources.ic_stat_notify;
		notification.setLatestEventInfo(this,
				getString(ResourceIds.notification_title),
				getString(ResourceIds.notification_text), appIntent);
		startForeground(1, notification);
	}

	private void hideForegroundNotification() {
		stopForeground(true);
	}

	// Replaces the stored selection with the ids of the currently selected sounds.
	private void saveSelection() {
		SharedPreferences.Editor edit = getSelectionPrefs().edit();
		// Clearing first ensures that deselected ids do not linger from an earlier save.
		edit.clear();
		for (int i = 0; i < selectedSounds.size(); i++) {
			int key = selectedSounds.keyAt(i);
			// Only the key matters; the value is an empty string.
			edit.putString(String.valueOf(key), "");
		}
		edit.commit();
	}

	@SuppressWarnings("unchecked")
	private void restoreSelection() {
		// Keys must be decimal sound ids, as saveSelection writes them. Ids that are no
		// longer in allSounds are skipped.
		Map<String, ?> restored = getSelectionPrefs().getAll();
		for (Map.Entry<String, ?> e : restored.entrySet()) {
			Integer key = Integer.valueOf(e.getKey());
			Sound entry = (Sound) allSounds.get(key);
			if (entry != null) {
				selectedSounds.put(key, entry);
			}
		}
		// A restored selection starts paused. No players exist yet, and the next toggle or resume
		// plays them.
		if (selectedSounds.size() > 0) {
			paused = true;
		}
	}

	private SharedPreferences getSelectionPrefs() {
		return getSharedPreferences(
				"mivolia.rma.soundmanager.selected", MODE_PRIVATE);
	}

	/**
	 * Compares the stored version code with the current one and stores the current one when they
	 * differ. It returns true once per upgrade, and also on the first run because the default is
	 * -1.
	 */
	private boolean isNewAppVersion() {
		final int stored = PersistedData.getInt(
				"app_current_version", -1, this);
		final PackageInfo p = PackageInfos.getPackageInfo(this);
		final int current = p.versionCode;
		if (stored == current) {
			return false;
		}
		PersistedData.putInt("app_current_version", current,
				this);
		return true;
	}

	/**
	 * Looks up by sound id and returns null when that sound is not selected.
	 */
	public Sound getSound(int i) {
		return (Sound) selectedSounds.get(i);
	}

	/**
	 * Only sounds that are currently playing are faded, each relative to its own marked volume.
	 */
	public void setAllVolumes(float percent) {
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound entry = (Sound) selectedSounds.valueAt(i);
			if (entry.isPlaying()) {
				entry.fadeToVolume(percent);
			}
		}
	}

	/**
	 * The button's selection state decides whether to add or remove the sound, so the caller flips
	 * the selection before calling. volumeControl must already be set before a sound is selected.
	 */
	public void toggleSound(SoundButton soundButton) {
		Sound sound = (Sound) allSounds.get(soundButton.getSoundId());
		if (soundButton.getButton().isSelected()) {
			selectedSounds.put(soundButton.getSoundId(), sound);
			sound.play();
			volumeControl.show(soundButton, sound);
			showForegroundNotification();
		} else {
			selectedSounds.remove(soundButton.getSoundId());
			sound.release();
			if (selectedSounds.size() == 0) {
				hideForegroundNotification();
			}
		}
		// Any toggle while paused resumes the whole selection, including sounds restored at
		// startup.
		if (paused) {
			togglePause();
		}
	}

	public void setPlaybackListener(PlaybackListener l) {
		playbackListener = l;
	}

	public void setVolumeControl(VolumeControl volumeController) {
		volumeControl = volumeController;
	}

	@SuppressWarnings("unchecked")
	public void restoreFavorites(List melody) {
		// The old selection is released without touching the notification; the notification is
		// updated once after the favourites load. Ids unknown to allSounds are skipped. The method
		// always ends unpaused.
		stopAll(false);
		for (FavoriteSound s : (List<FavoriteSound>) melody) {
			int soundId = s.getSoundId();
			Sound sound = (Sound) allSounds.get(soundId);
			if (sound != null) {
				selectedSounds.put(soundId, sound);
				sound.setVolume(s.getVolume());
				sound.play();
			}
		}
		if (selectedSounds.size() == 0) {
			hideForegroundNotification();
		} else {
			showForegroundNotification();
		}
		paused = false;
	}

	/**
	 * Releases every selected player and empties the selection. The notification is hidden only
	 * when updateNotification is true.
	 */
	public void stopAll(boolean updateNotification) {
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound sound = (Sound) selectedSounds.valueAt(i);
			sound.release();
		}
		selectedSounds.clear();
		if (updateNotification) {
			hideForegroundNotification();
		}
	}

	public boolean isPaused() {
		return paused;
	}

	public int getSelectedCount() {
		return selectedSounds.size();
	}

	public void showVolumeControl(SoundButton soundButton) {
		Sound sound = (Sound) allSounds.get(soundButton.getSoundId());
		volumeControl.show(soundButton, sound);
	}

	/**
	 * The method acts only when playing and not paused, so repeated events never toggle playback
	 * back on. Only a forced interrupt notifies the listener.
	 */
	public void pauseOnInterrupt(boolean force) {
		if (!paused && selectedSounds.size() > 0) {
			togglePause();
			if (force && playbackListener != null) {
				playbackListener.onAutoPlay();
			}
		}
	}

	public SparseArray getSelectedSounds() {
		return selectedSounds;
	}

	public void togglePause() {
		paused = !paused;
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound sound = (Sound) selectedSounds.valueAt(i);
			if (paused) {
				// In mode 2, pausing releases the players instead of pausing them; play() rebuilds
				// them on resume.
				if (NativePlayerManager.isMode2Active(app)) {
					sound.release();
				} else {
					sound.pause();
				}
			} else {
				sound.play();
			}
		}
		if (paused) {
			hideForegroundNotification();
		} else if (selectedSounds.size() > 0) {
			showForegroundNotification();
		}
	}

	public void pauseAll() {
		// force release regardless of power save settings
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound sound = (Sound) selectedSounds.valueAt(i);
			sound.release();
		}
		// Setting paused means a later togglePause resumes the kept selection.
		paused = true;
		hideForegroundNotification();
	}

	public void resetAllVolumes() {
		// Resets every known sound to 0.5, not just the selected ones.
		for (int i = 0; i < allSounds.size(); i++) {
			Sound sound = (Sound) allSounds.valueAt(i);
			sound.resetVolume();
		}
	}

	public void markAllVolumes() {
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound sound = (Sound) selectedSounds.valueAt(i);
			if (sound.isPlaying()) {
				sound.markVolume();
			}
		}
	}

	/**
	 * Blocks the calling thread. It polls every 10 ms until each selected sound in turn stops
	 * playing, then restores that sound's marked volume.
	 */
	public void waitAndRestoreVolumes() throws InterruptedException {
		for (int i = 0; i < selectedSounds.size(); i++) {
			Sound sound = (Sound) selectedSounds.valueAt(i);
			while (sound.isPlaying()) {
				Thread.sleep(10);
			}
			sound.restoreMarkedVolume();
		}
	}

	/**
	 * Schedules a stop only when stopWhenScreenOff, which is set from premium status, is true and
	 * no client is bound.
	 */
	public void scheduleStopIfIdle() {
		if (stopWhenScreenOff && unbound) {
			scheduleStopTask();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A new client cancels any pending stop, so the service keeps running.
		if (stopTask != null) {
			stopTask.cancelTask();
		}
		unbound = false;
		return binder;
	}

	@Override
	public void onCreate() {
		app = (RelaxMelodiesApp) getApplicationContext();
		app.setSoundManager(this);
		stopWhenScreenOff = app.isPremium();
		audioController = new NativePlayerManager(this, app.isDebuggable());
		audioController.start();
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		callStateListener = new CallStateListener(this);
		telephonyManager.listen(
				callStateListener,
				PhoneStateListener.LISTEN_CALL_STATE);
		IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		headsetReceiver = new HeadsetReceiver(this);
		registerReceiver(headsetReceiver, headsetFilter);
		hideForegroundNotification();
		allSounds = app.getSoundMap();
		restoreSelection();
		// A new version resets the startup counter and the rating prompt. Otherwise, each service
		// creation increments the counter.
		if (isNewAppVersion()) {
			PersistedData.putInt("app_startup_counter", 0, this);
			RatingDialog.resetRating(this);
		} else {
			PersistedData.incrementInt("app_startup_counter", this);
		}
		// The application is notified only after sounds and the selection are set up.
		app.onSoundManagerAttached(this);
	}

	@Override
	public void onDestroy() {
		app.onSoundManagerDetached(this);
		// pauseAll releases players but keeps the selection, so saveSelection still writes
		// it.
		pauseAll();
		saveSelection();
		app.saveTimerState();
		app.setSoundManager(null);
		unregisterReceiver(headsetReceiver);
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		// The audio controller is stopped last, after every player has been released.
		audioController.stop();
	}

	@Override
	public void onRebind(Intent intent) {
		if (stopTask != null) {
			stopTask.cancelTask();
		}
		unbound = false;
		super.onRebind(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system will not recreate the service after killing it; the service lives only
		// through its bindings.
		return Service.START_NOT_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// The service is stopped when nothing is selected, when playback is paused, or when the
		// screen is on and stopWhenScreenOff is false. Playing sounds continue only when
		// stopWhenScreenOff is true or the screen is off.
		if (selectedSounds.size() == 0 || paused || !stopWhenScreenOff && isScreenOn()) {
			scheduleStopTask();
		}
		unbound = true;
		// Returning true makes the system call onRebind on the next bind, which cancels the stop
		// there.
		return true;
	}
}
