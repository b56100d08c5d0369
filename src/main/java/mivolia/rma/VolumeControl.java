/*
 * Drives the volume panel for one sound. show binds the panel to a sound, sets the label and
 * slider, and arms a four-second VolumeHideTask. Slider values from 0 to 100 map to volumes from
 * 0.0 to 1.0 and are applied to the sound as they change. Touching the slider cancels the
 * auto-hide, releasing it rearms the timer, and the close button hides the panel at once.
 */
package mivolia.rma;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

public class VolumeControl implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	private final View view;
	private final SeekBar seekBar;
	private final TextView label;
	private final ImageButton closeButton;
	private Sound sound;
	private VolumeHideTask hideTask;
	private final static double maxVolumeScale = Math.pow(100, -1);

	private float progressToVolume(int progress) {
		return (float) (progress * maxVolumeScale);
	}

	/**
	 * The conversion truncates: a volume of 0.579 becomes 57.
	 */
	private int volumeToProgress(float volume) {
		return (int) (volume * 100f);
	}

	private void cancelHideTask() {
		if (hideTask != null) {
			hideTask.cancelTask();
		}
	}

	/**
	 * This replaces the task reference, so callers cancel the previous task first, as show does.
	 */
	private void scheduleHide() {
		hideTask = new VolumeHideTask(this);
		hideTask.execute();
	}

	final void hide() {
		view.setVisibility(View.GONE);
	}

	public void show(SoundButton button, Sound sound) {
		this.sound = sound;
		label.setText(button.getLabel());
		view.bringToFront();
		view.setVisibility(View.VISIBLE);
		// The sound is assigned before the progress is set, because setProgress can fire
		// onProgressChanged, which writes the volume back to that sound.
		seekBar.setProgress(volumeToProgress(sound.getVolume()));
		cancelHideTask();
		scheduleHide();
	}

	@Override
	public void onClick(View clicked) {
		cancelHideTask();
		hide();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean trackingTouch) {
		sound.setVolume(progressToVolume(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		cancelHideTask();
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The timer restarts from four seconds after each drag ends.
		scheduleHide();
	}

	public VolumeControl(View view) {
		this.view = view;
		seekBar = (SeekBar) view.findViewById(Id.seekbarSoundVolume);
		seekBar.setOnSeekBarChangeListener(this);
		seekBar.setMax(100);
		label = (TextView) view.findViewById(Id.labelSoundVolume);
		closeButton = (ImageButton) view.findViewById(Id.buttonCloseVolume);
		closeButton.setOnClickListener(this);
	}
}
