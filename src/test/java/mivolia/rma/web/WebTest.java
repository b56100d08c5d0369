/*
 * Tests the more screen and the news against a local HTTP server on port 18734 that serves the
 * files of stubs/news. The app fetches the news at its start and counts unseen items for a badge;
 * NewsActivity lists them and loads their images into the app's LRU cache. The button tests read
 * the intents each button would start, without launching them: links go to WebViewActivity with
 * "url" and "title" extras, mail goes through a chooser, and settings opens Prefs. One test stops
 * the server to show the error row and starts it again afterwards.
 */
package mivolia.rma.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import mivolia.rma.Host;
import mivolia.rma.Id;
import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.Touch;
import mivolia.rma.preferences.Prefs;

import news.NewsServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
	private final RelaxMelodiesApp app = (RelaxMelodiesApp) RuntimeEnvironment.getApplication();

	/** The news stand-in is up before the app is created, as the app fetches the news at its start. */
	@BeforeClass
	public static void startNewsServer() throws Exception {
		// start returns at once if the server already runs, so restarting it after the error test
		// is harmless.
		NewsServer.start();
	}

	@Before
	public void setUp() throws Exception {
		Host.setUp();
		Host.startService();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Robolectric records the started intent rather than opening the activity, so tests build the
	 * next screen from it themselves.
	 */
	private static Intent click(WebActivity more, int buttonId) {
		more.findViewById(buttonId).performClick();
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void badgeCountsUnseenNewsWhichTheListShowsWithImages() throws Exception {
		// Fetching runs in the background, so the count of three unseen items is polled for up to
		// five seconds.
		assertTrue(Touch.within(5000, () -> app.getWebManager().getNewCount() == 3));
		WebActivity more = Robolectric.buildActivity(WebActivity.class).setup().get();
		assertEquals(View.VISIBLE, more.findViewById(Id.web_button_badge).getVisibility());
		assertEquals("3", ((TextView) more.findViewById(Id.web_button_badge_label)).getText().toString());

		final NewsActivity news = Robolectric.buildActivity(NewsActivity.class, click(more, Id.button_web_news)).setup().get();
		// The adapter becomes a NewsListAdapter only once the list is loaded.
		assertTrue(Touch.within(5000, () -> news.getListAdapter() instanceof NewsListAdapter));
		ListAdapter list = news.getListAdapter();
		assertEquals(3, list.getCount());
		// The row's texts come from the feed file the server serves; the list keeps that order
		// through row 2.
		final View row = list.getView(0, null, news.getListView());
		assertEquals("Six new sounds", text(row, Id.web_news_item_title));
		assertEquals("Rain on a tent, loons and more are in the mixer now.", text(row, Id.web_news_item_message));
		assertEquals("2026-12-01", text(row, Id.web_news_item_date));
		assertEquals("Welcome", text(list.getView(2, null, news.getListView()), Id.web_news_item_title));
		// The image loads in the background; it is then found in the cache under its full URL.
		assertTrue(Touch.within(5000, () -> ((ImageView) row.findViewById(Id.web_news_item_image)).getDrawable() != null));
		assertNotNull(app.getLruCache().get("http://localhost:18734/news3.png"));

		WebActivity again = Robolectric.buildActivity(WebActivity.class).setup().get();
		// Opening the news list marks the items seen, so a new screen hides the badge.
		assertEquals(View.GONE, again.findViewById(Id.web_button_badge).getVisibility());

		// A later start counts only the items above the last one seen.
		app.getSharedPreferences("mivolia.rma.news", Context.MODE_PRIVATE).edit().putInt("last_id", 1).commit();
		NewsManager later = new NewsManager(app);
		// The count is read only after refreshNews and getNewsList have both run; with last_id 1,
		// two of the three items are above it.
		later.refreshNews();
		later.getNewsList();
		assertEquals(2, later.getNewCount());
	}

	@Test
	public void buttonsOpenLinksInTheWebViewAndMailThroughTheChooser() {
		WebActivity more = Robolectric.buildActivity(WebActivity.class).setup().get();
		Intent products = click(more, Id.button_web_products);
		assertEquals(WebViewActivity.class.getName(), products.getComponent().getClassName());
		// The products link ends in the market and language parts, here google and en.
		assertEquals("http://localhost:18734/products/google/en", products.getStringExtra("url"));
		assertEquals("Products", products.getStringExtra("title"));
		assertEquals("http://localhost:18734/site", click(more, Id.button_web_site).getStringExtra("url"));

		Intent friend = click(more, Id.button_web_friend);
		assertEquals(Intent.ACTION_CHOOSER, friend.getAction());
		// The chooser wraps the mail intent under EXTRA_INTENT.
		Intent mail = friend.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Try Sound Mixer!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// Compared with the app's own string resource rather than a literal.
		assertEquals(app.getString(mivolia.rma.ResourceIds.mail_friend_text), mail.getStringExtra(Intent.EXTRA_TEXT));

		mail = click(more, Id.button_web_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "feedback@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback for Sound Mixer Android 1.0 (1)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body names the market, matching the google part of the products link.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Market: google"));
		mail = click(more, Id.button_web_support).getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "support@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Support for Sound Mixer Android 1.0 (1)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// Settings opens Prefs directly, without a chooser.
		assertEquals(Prefs.class.getName(), click(more, Id.button_web_settings).getComponent().getClassName());
	}

	@Test
	public void newsThatCannotBeFetchedShowAnErrorRow() throws Exception {
		NewsServer.stop();
		try {
			// The news fetched at start are still held, so a refresh is asked for while the server
			// is down.
			app.getWebManager().refreshNews();
			final NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
			assertTrue(Touch.within(5000, () -> "The news could not be fetched.".equals(news.getListAdapter().getItem(0))));
		} finally {
			// The server is static and shared by all tests, so it is started again even when an
			// assertion fails.
			NewsServer.start();
		}
	}

	@Test
	public void webViewShowsTheGivenPageOrTheBlog() {
		// Without extras the screen shows the blog; with "url" and "title" it loads that page in
		// the same web view.
		WebViewActivity blog = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		assertEquals("Blog", blog.getTitle().toString());
		assertEquals("http://localhost:18734/blog", shadowOf((WebView) blog.findViewById(Id.webViewBlog)).getLastLoadedUrl());
		Intent page = new Intent(app, WebViewActivity.class).putExtra("url", "http://localhost:18734/site").putExtra("title", "Web site");
		WebViewActivity site = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
		assertEquals("Web site", site.getTitle().toString());
		assertEquals("http://localhost:18734/site", shadowOf((WebView) site.findViewById(Id.webViewBlog)).getLastLoadedUrl());
	}
}
