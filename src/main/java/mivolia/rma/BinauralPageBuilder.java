/*
 * Splits a list of binaural items into pages of vertically stacked entries sized to the screen
 * height. The constructor fixes the items per page and the page count once. getPage builds a new
 * view on each call: it inflates one layout per item, fills its three texts and registers its
 * sound button with the activity. Items are read by index and cast to BinauralItem, so the list
 * must hold only that type.
 */
package mivolia.rma;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class BinauralPageBuilder {

	private final List items;
	private final RelaxMelodiesActivity activity;
	private final int itemsPerPage;
	private final int pageCount;
	private final int topPadding;

	/**
	 * Height thresholds give 2, 3 or 6 items per page. For example, a height of 800 gives 3.
	 */
	private int itemsPerPageFor(float height) {
		int count;
		if (height < 550) {
			count = 2;
		} else if (height < 1050) {
			count = 3;
		} else {
			count = 6;
		}
		return count;
	}

	private ViewGroup buildBinauralItem(BinauralItem item) {		
		LayoutInflater inflater = activity.getLayoutInflater();
		RelativeLayout container = (RelativeLayout) inflater.inflate(
				Layout.binaural, null, false);
		SoundButton button = (SoundButton) container.findViewById(Id.binaural_button);
		button.updateSound(item.getSoundId(), item.getImageId(), item.getTitleId());
		// Registering the button lets the activity track it just like the grid buttons.
		activity.registerButton(button);
		setItemText(Id.binaural_title, item.getTitleId(), container);
		setItemText(Id.binaural_freq, item.getFrequencyId(), container);
		setItemText(Id.binaural_desc, item.getDescriptionId(), container);
		return container;
	}

	private void setItemText(int viewId, int resId, RelativeLayout container) {
		TextView textView = (TextView) container.findViewById(viewId);
		textView.setText(resId);
	}

	private ViewGroup buildPage(int pageIndex) {
		LinearLayout container = createPageLayout();
		// Page 2 at 3 per page covers indexes 6 to 8. With 7 items, j is clamped to 7 and only
		// item 6 is built. An index past the last page gives i >= j and an empty page.
		int i = itemsPerPage * pageIndex;
		int j = i + itemsPerPage;
		if (j >= items.size()) {
			j = items.size();
		}
		while (i < j) {
			BinauralItem item = (BinauralItem) items.get(i);
			ViewGroup binauralItem = buildBinauralItem(item);
			container.addView(binauralItem);
			i++;
		}
		return container;
	}

	private LinearLayout createPageLayout() {
		LinearLayout container = new LinearLayout(activity);
		container.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(params);
		container.setPadding(0, topPadding, 0, 0);
		return container;
	}

	public BinauralPageBuilder(RelaxMelodiesActivity activity,
			List binauralItems, float height) {
		this.activity = activity;
		items = binauralItems;
		itemsPerPage = itemsPerPageFor(height);
		// The count is rounded up: 7 items at 3 per page gives 3 pages, and an empty list gives 0.
		pageCount = (int) Math.ceil((1d * binauralItems.size()) / itemsPerPage);
		topPadding = (int) activity.getResources().getDimension(DimenResources.binaural_page_top_padding);
	}

	public int getPageCount() {
		return pageCount;
	}

	public View getPage(int position) {
		return buildPage(position);
	}
}
