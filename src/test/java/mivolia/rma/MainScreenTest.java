package mivolia.rma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private RelaxMelodiesActivity activity;

	@Before
	public void launch() {
		Host.provideMedia();
		Host.startService();
		activity = (RelaxMelodiesActivity) Robolectric.buildActivity(RelaxMelodiesActivity.class, Host.launcherIntent()).setup().get();
	}

	@Test
	public void opensOnTheFirstSoundPageAfterTheBinauralPages() {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		int binauralPages = activity.getBinauralAdapter().getPageCount();
		assertEquals(binauralPages + activity.getSoundsAdapter().getPageCount(), pager.getAdapter().getCount());
		assertEquals(binauralPages, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.indicator) instanceof CirclePageIndicator);
	}
}
