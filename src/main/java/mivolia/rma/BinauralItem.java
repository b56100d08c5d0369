package mivolia.rma;

/**
 * One binaural beat of the binaural pages: its sound id, image and the ids of its texts.
 */
public class BinauralItem {

	private final int soundId;
	private final int imageId;
	private final int titleId;
	private final int frequencyId;
	private final int descriptionId;

	public BinauralItem(int soundId, int imageId, int titleId, int frequencyId, int descriptionId) {
		this.soundId = soundId;
		this.imageId = imageId;
		this.titleId = titleId;
		this.frequencyId = frequencyId;
		this.descriptionId = descriptionId;
	}

	public int getSoundId() {
		return soundId;
	}

	public int getImageId() {
		return imageId;
	}

	public int getTitleId() {
		return titleId;
	}

	public int getFrequencyId() {
		return frequencyId;
	}

	public int getDescriptionId() {
		return descriptionId;
	}
}
