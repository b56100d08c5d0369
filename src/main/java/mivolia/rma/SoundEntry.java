package mivolia.rma;

/**
 * One sound button of the grid: its sound id, button image and label.
 */
public class SoundEntry {

	private final int soundId;
	private final int imageId;
	private final int labelId;

	public SoundEntry(int soundId, int imageId, int labelId) {
		this.soundId = soundId;
		this.imageId = imageId;
		this.labelId = labelId;
	}

	public int getSoundId() {
		return soundId;
	}

	public int getImageId() {
		return imageId;
	}

	public int getLabelId() {
		return labelId;
	}
}
