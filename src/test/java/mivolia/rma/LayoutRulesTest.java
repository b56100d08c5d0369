/*
 * Checks the sizing rules of the main screen's page builders and of the title fade, with a
 * launched main activity supplying only context and resources. SoundGridBuilder and
 * BinauralPageBuilder are fed made-up lists of a chosen length plus pixel sizes, so page counts
 * and column layouts follow from width, height and count alone. TitleFadeListener is wired to the
 * activity's own pager, indicator and title. Its pager callbacks are then called directly rather
 * than through real drags.
 */
package mivolia.rma;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.PageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutRulesTest {
	private RelaxMelodiesActivity activity;

	@Before
	public void launch() {
		// Host.setUp has to come before the service and the launch, which depend on the shadows it
		// configures.
		Host.setUp();
		Host.startService();
		activity = Host.launch();
	}

	/**
	 * Every entry reuses sound 1's drawable and label, and only the ids differ, since the grid
	 * rules depend on count, not content.
	 */
	private static List sounds(int count) {
		List sounds = new ArrayList();
		for (int i = 1; i <= count; i++) {
			sounds.add(new SoundEntry(i, R.drawable.sound_1, ResourceIds.sound_label_1));
		}
		return sounds;
	}

	/**
	 * Each copy is the same binaural item 29, whose title shows as Delta on the last page below.
	 */
	private static List beats(int count) {
		List beats = new ArrayList();
		for (int i = 0; i < count; i++) {
			beats.add(new BinauralItem(29, R.drawable.sound_29, ResourceIds.binaurals29_title,
					ResourceIds.binaurals29_freq, ResourceIds.binaurals29_desc));
		}
		return beats;
	}

	@Test
	public void soundGridTakesColumnsFromWidthAndRowsFromHeight() {
		// 320 wide gives 4 columns; 470 high, less 50 without premium, gives 3 rows: 12 a page.
		assertEquals(2, new SoundGridBuilder(activity, sounds(13), 320, 470).getPageCount());
		// Exactly one page's worth gives one page, while 13 spill a single sound onto a second
		// page.
		assertEquals(1, new SoundGridBuilder(activity, sounds(12), 320, 470).getPageCount());
		// 600 wide gives 5 columns; 900 high gives 4 rows: 20 a page.
		assertEquals(5, new SoundGridBuilder(activity, sounds(88), 600, 900).getPageCount());
		// 88 sounds at 20 a page need 5 pages, the last partly filled, since the count rounds up.
		// An empty list gives no pages at all.
		assertEquals(0, new SoundGridBuilder(activity, sounds(0), 600, 900).getPageCount());
		ViewGroup page = (ViewGroup) new SoundGridBuilder(activity, sounds(88), 600, 1300).getPage(0);
		// A page's children are its columns, 5 at this width.
		assertEquals(5, page.getChildCount());
		// 1300 high gives 6 rows: the rope and six buttons in each column.
		assertEquals(7, ((ViewGroup) page.getChildAt(0)).getChildCount());
	}

	@Test
	public void shortColumnMovesDownByTheMissingButtonsAndEmptyColumnsHideTheirRope() {
		// 14 sounds at 12 a page leave 2 for the second page. Buttons fill by column, so both go
		// in column 0 of 3 rows, and column 1 is left empty.
		SoundGridBuilder grid = new SoundGridBuilder(activity, sounds(14), 320, 470);
		ViewGroup page = (ViewGroup) grid.getPage(1);
		ViewGroup column = (ViewGroup) page.getChildAt(0);
		// Cast to int because layout margins are whole pixels.
		int spacing = (int) activity.getResources().getDimension(DimenResources.margin_sound_button);
		// Column 0, an even one, starts at 5% of 470 = 23, then one spacing for the one missing button.
		assertEquals(3, column.getChildCount());
		// The missing button's spacing comes before the first button, and each later button sits
		// one spacing lower. The rope reaches down to the last button's top margin.
		assertEquals(23 + spacing, ((RelativeLayout.LayoutParams) column.getChildAt(1).getLayoutParams()).topMargin);
		assertEquals(23 + 2 * spacing, ((RelativeLayout.LayoutParams) column.getChildAt(2).getLayoutParams()).topMargin);
		assertEquals(23 + 2 * spacing, column.findViewById(Id.sound_column_rope).getLayoutParams().height);
		// Column 1 holds no buttons, so its rope is hidden.
		assertEquals(View.GONE, page.getChildAt(1).findViewById(Id.sound_column_rope).getVisibility());
	}

	@Test
	public void binauralPagesHoldTwoThreeOrSixItemsAndTheLastTakesTheRest() {
		// Items per page grow with height. At 470 there are 2 a page, so 5 items take 3 pages. At
		// 800 there are 3 a page and at 1100 there are 6.
		assertEquals(3, new BinauralPageBuilder(activity, beats(5), 470).getPageCount());
		assertEquals(2, new BinauralPageBuilder(activity, beats(6), 800).getPageCount());
		assertEquals(1, new BinauralPageBuilder(activity, beats(6), 1100).getPageCount());
		// Seven items at three a page make pages of 3, 3 and 1, so the last page holds whatever
		// remains.
		BinauralPageBuilder builder = new BinauralPageBuilder(activity, beats(7), 800);
		assertEquals(3, ((ViewGroup) builder.getPage(0)).getChildCount());
		assertEquals(1, ((ViewGroup) builder.getPage(2)).getChildCount());
		assertEquals("Delta", ((TextView) ((ViewGroup) builder.getPage(2)).findViewById(Id.binaural_title)).getText().toString());
	}

	@Test
	public void titleFadesWithTheDragSnapsWhenIdleAndStaysWithinRange() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		TextView title = (TextView) activity.findViewById(R.id.title);
		MainPagerAdapter adapter = (MainPagerAdapter) pager.getAdapter();
		TitleFadeListener fade = new TitleFadeListener(adapter, (PageIndicator) activity.findViewById(R.id.indicator), pager, title);
		Drawable layer = ((LayerDrawable) ((View) pager.getParent()).getBackground()).getDrawable(1);
		// Alpha is the top byte of the title's color. On the opening page the title is invisible
		// and background layer 1 is fully opaque.
		assertEquals(0, title.getCurrentTextColor() >>> 24);
		assertEquals(255, layer.getAlpha());

		int lastBinauralPage = adapter.getSecondSectionCount() - 1;
		pager.setCurrentItem(lastBinauralPage, false);
		// Going idle on the last binaural page snaps the title fully visible and the layer fully
		// transparent.
		fade.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
		assertEquals(255, title.getCurrentTextColor() >>> 24);
		assertEquals(0, layer.getAlpha());

		// Dragging from that page by offset 0.4 sets the layer to 0.4 × 255 = 102 and the title to
		// the rest, 255 − 102 = 153.
		fade.onPageScrolled(lastBinauralPage, 0.4f, 10);
		assertEquals(102, layer.getAlpha());
		assertEquals(153, title.getCurrentTextColor() >>> 24);
		// Offsets outside 0 to 1 are clamped: 1.5 gives 255 and −0.5 gives 0.
		fade.onPageScrolled(lastBinauralPage, 1.5f, 10);
		assertEquals(255, layer.getAlpha());
		fade.onPageScrolled(lastBinauralPage, -0.5f, 10);
		assertEquals(0, layer.getAlpha());
		// Dragging elsewhere leaves it alone.
		fade.onPageScrolled(lastBinauralPage - 1, 0.7f, 10);
		assertEquals(0, layer.getAlpha());
	}
}
