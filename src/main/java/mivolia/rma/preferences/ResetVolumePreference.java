/*
 * A confirm dialog in the settings list that resets every sound volume through the app's
 * SoundManager when the user picks Yes.
 */
package mivolia.rma.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.widget.Toast;

import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.SoundManager;
import mivolia.rma.ResourceIds;

public class ResetVolumePreference extends DialogPreference {

	public ResetVolumePreference(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);

		setDialogTitle(ResourceIds.prefs_reset_sounds_dialog_title);
		setDialogMessage(ResourceIds.prefs_reset_sounds_dialog_message);

		setPositiveButtonText(ResourceIds.prefs_reset_sounds_dialog_yes);
		setNegativeButtonText(ResourceIds.prefs_reset_sounds_dialog_no);

		// Starts the sound service when the app holds no manager yet; this does not wait for it,
		// so the manager may still be missing when the dialog is answered.
		final RelaxMelodiesApp app = (RelaxMelodiesApp) context.getApplicationContext();
		if (app.getSoundManager() == null) {
			context.startService(new Intent(context, SoundManager.class));
		}
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Only the positive button acts; the negative button just closes the dialog.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			final RelaxMelodiesApp app = (RelaxMelodiesApp) getContext().getApplicationContext();
			final SoundManager soundManager = app.getSoundManager();
			if (soundManager != null) {
				soundManager.resetAllVolumes();
			} else {
				// Reached when the manager is still unset, so nothing is reset and the user sees a
				// connection error.
				Toast.makeText(getContext(), ResourceIds.prefs_reset_sounds_error_connection, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
