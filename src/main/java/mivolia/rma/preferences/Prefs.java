/*
 * Shows the settings screen loaded from a preference resource and keeps the native-player list
 * preference's summary in step with its chosen entry. The summary is refreshed on each resume and
 * again whenever the shared preference under that key changes. That change listener is registered
 * only between onResume and onPause. Start and stop are reported to a SoundServiceConnection, and
 * a timer helper attaches to any running countdown on resume.
 */
package mivolia.rma.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import mivolia.rma.SettingsResourceIds;
import mivolia.rma.ResourceIds;
import mivolia.rma.SoundServiceConnection;
import mivolia.rma.timer.ActivityTimerHelper;

public class Prefs extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	private ActivityTimerHelper timerHelper;
	private ListPreference nativePlayerPref;
	
	private final SoundServiceConnection registrar = new SoundServiceConnection();

	/**
	 * Builds the summary as the base resource text followed by the selected entry in parentheses;
	 * nothing happens when the preference was not found.
	 */
	private void updateSummary() {
		if (nativePlayerPref != null) {
			nativePlayerPref.setSummary(String.format("%s (%s)", getString(ResourceIds.prefs_native_media_player_summary), nativePlayerPref.getEntry()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(SettingsResourceIds.settings);

		timerHelper = new ActivityTimerHelper(this);
		// The key must match the one declared in the settings resource, otherwise this stays null.
		nativePlayerPref = (ListPreference) findPreference("useNativePlayer");
	}

	@Override
	protected void onResume() {
		super.onResume();

		timerHelper.attachToCountdown();
		updateSummary();
		// Paired with the unregister in onPause, so no change callbacks arrive while the screen is
		// paused.
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).registerOnSharedPreferenceChangeListener(this);
    }

	@Override
	protected void onPause() {
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
    	// Changes to any other key leave the summary alone.
    	if (key.equals(nativePlayerPref.getKey())) {
    		updateSummary();
    	}
	}

	@Override
	protected void onStart() {
		super.onStart();
		registrar.onActivityStart(this);
	}

	@Override
	protected void onStop() {
		registrar.onActivityStop(this);
		super.onStop();
	}
}
