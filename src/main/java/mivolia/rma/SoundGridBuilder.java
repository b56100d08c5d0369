/*
 * Lays out sound buttons in pages of columns; each column is a rope with buttons stacked down it.
 * Width sets the number of columns, and height sets the number of rows and the column offsets.
 * Sounds fill one column at a time: column j of page p takes rowCount entries starting at
 * p*soundsPerPage + j*rowCount. Alternating columns start at two different top offsets, and each
 * rope is stretched down to its last button. getPage builds a new page on each call and registers
 * every button with the activity.
 */
package mivolia.rma;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class SoundGridBuilder {

	private final List sounds;
	private final RelaxMelodiesActivity activity;
	private final int evenRowOffset;
	private final int oddRowOffset;
	private final int spacing;
	private final int rowCount;
	private final int columnCount;
	private final int soundsPerPage;
	private final int pageCount;

	private int columnsFor(float width) {
		// Widths below 500 get 4 columns; anything wider gets 5.
		return width < 500 ? 4 : 5;
	}
	
	/**
	 * A column with fewer than rowCount sounds is pushed down one spacing for each missing button,
	 * so its bottom lines up with full columns. For example, with 4 rows and 1 sound, the margin
	 * grows by 3 times spacing.
	 */
	private int computeTopMargin(boolean rowEven, int i, int end) {
		int topMargin = rowEven ? evenRowOffset : oddRowOffset;
		int sliceSize = end - i;
		if (sliceSize < rowCount) {
			topMargin += spacing * (rowCount - sliceSize);
		}
		return topMargin;
	}
	
	private RelativeLayout buildColumn(int i, boolean rowOdd, LinearLayout parent) {
		RelativeLayout column = (RelativeLayout) activity.getLayoutInflater().inflate(Layout.sound_column, parent, false);
		ImageView rope = (ImageView) column.findViewById(Id.sound_column_rope);
		// A column past the end of the list gets no buttons and a hidden rope. It is still added
		// to the page, so the page keeps its full column count.
		if (i >= sounds.size()) {
			rope.setVisibility(View.GONE);
		} else {
			int end = i + rowCount;
			if (end >= sounds.size()) {
				end = sounds.size();
			}
			// Columns alternate offsets starting with the even one, because buildPage begins with
			// rowOdd false.
			int topMargin = computeTopMargin(!rowOdd, i, end);
			for (int j = i; j < end; j++) {
				SoundEntry entry = (SoundEntry) sounds.get(j);
				addSoundButton(entry, topMargin, column);
				topMargin += spacing;
			}
			ViewGroup.LayoutParams params = rope.getLayoutParams();
			// After the loop, topMargin is one spacing past the last button, so subtracting
			// spacing ends the rope at that button's top margin.
			params.height = topMargin - spacing;
		}
		return column;
	}
		
	private void addSoundButton(SoundEntry entry, int topMargin, RelativeLayout column) {
		SoundButton sb = new SoundButton(activity, entry.getSoundId(), entry.getImageId(),
				entry.getLabelId(), false);
		activity.registerButton(sb);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, topMargin, 0, 0);
		sb.setLayoutParams(params);
		column.addView(sb);
	}

	private int rowsFor(float height) {
		RelaxMelodiesApp app = (RelaxMelodiesApp) activity.getApplicationContext();
		// For non-premium users, 50 is subtracted from the height before the thresholds apply. For
		// example, 870 becomes 820 and gives 4 rows instead of 5.
		if (!app.isPremium()) {
			height -= 50;
		}
		int nbRows;
		if (height < 555) {
			nbRows = 3;
		} else if (height < 855) {
			nbRows = 4;
		} else if (height < 1155) {
			nbRows = 5;
		} else {
			nbRows = 6;
		}
		return nbRows;
	}

	/**
	 * Returns the even and odd column offsets as fractions of the height. For example, a height of
	 * 700 gives 49 and 91.
	 */
	private int[] computeMargins(float height) {
		double[] percentages;
		if (height < 500) {
			percentages = new double[] { 0.05d, 0.09d };
		} else if (height < 600) {
			percentages = new double[] { 0.08d, 0.15d };
		} else if (height < 1000) {
			percentages = new double[] { 0.07d, 0.13d };
		} else {
			percentages = new double[] { 0.05d, 0.09d };
		}
		int evenOffset = (int) (percentages[0] * height);
		int oddOffset = (int) (percentages[1] * height);
		return new int[] { evenOffset, oddOffset };
	}
		
	private ViewGroup buildPage(int pageIndex) {
		LinearLayout page = createPageLayout();
		boolean rowOdd = false;
		int i = soundsPerPage * pageIndex;
		for (int j = 0; j < columnCount; j++) {
			RelativeLayout column = buildColumn(i, rowOdd, page);	
			page.addView(column);	
			// The start index moves by rowCount for every column, including empty ones.
			i += rowCount;
			rowOdd = !rowOdd;
		}
		return page;
	}

	private LinearLayout createPageLayout() {
		LinearLayout pageView = new LinearLayout(activity);
		pageView.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		pageView.setLayoutParams(params);
		return pageView;
	}

	public SoundGridBuilder(RelaxMelodiesActivity activity, List sounds,
			float width, float height) {
		this.activity = activity;
		this.sounds = sounds;
		int[] margins = computeMargins(height);
		this.evenRowOffset = margins[0];
		this.oddRowOffset = margins[1];
		spacing = (int) activity.getResources().getDimension( DimenResources.margin_sound_button);
		columnCount = columnsFor(width);
		rowCount = rowsFor(height);
		soundsPerPage = rowCount * columnCount;
		// The count is rounded up: 23 sounds on a 4-by-5 page give 2 pages.
		pageCount = (int) Math.ceil((1.0d * sounds.size()) / soundsPerPage);
	}

	public int getPageCount() {
		return pageCount;
	}

	public View getPage(int position) {		
		return buildPage(position);
	}
}
