package mivolia.rma;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import news.NewsServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the manifest's launcher activity under Robolectric, with the host's part
 * done, and prints what the main screen shows. README tells how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** The news stand-in is up before the app is created, as the app fetches the news at its start. */
	@BeforeClass
	public static void startNewsServer() throws Exception {
		NewsServer.start();
	}

	@Test
	public void start() throws Exception {
		Host.setUp();
		Host.startService();
		RelaxMelodiesActivity activity = Host.launch();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		int binauralPages = activity.getBinauralAdapter().getPageCount();
		System.out.println();
		System.out.println("Main screen, page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount()
				+ " (" + binauralPages + " binaural pages, then " + activity.getSoundsAdapter().getPageCount() + " sound pages)");
		List<String> texts = new ArrayList<String>();
		collectTexts(activity.getWindow().getDecorView(), texts);
		for (String text : texts) {
			System.out.println("  " + text);
		}
		System.out.println();
	}

	/** Visible texts in screen order; of the pager, only the page that shows. */
	private static void collectTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0
				&& ((TextView) view).getCurrentTextColor() >>> 24 != 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
					collectTexts(child, texts);
				}
			}
		}
	}
}
