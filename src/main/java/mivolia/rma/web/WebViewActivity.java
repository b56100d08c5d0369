/*
 * Shows a web page in an embedded WebView with JavaScript enabled, using the url and title intent
 * extras when present and resource defaults otherwise. Back and up finish with a bottom-to-top
 * slide, and on resume a timer helper attaches to any running countdown. Start and stop are
 * reported to a SoundServiceConnection like the other screens.
 */
package mivolia.rma.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import mivolia.rma.AnimResources;
import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.ResourceIds;
import mivolia.rma.SoundServiceConnection;
import mivolia.rma.timer.ActivityTimerHelper;

public class WebViewActivity extends SherlockActivity {
	private WebView webView;

	private ActivityTimerHelper timerHelper;

	private SoundServiceConnection registrar = new SoundServiceConnection();

	/**
	 * Returns the default when the intent lacks the key.
	 */
	private String getIntentExtra(String key, String defaultValue) {
		String result;
		String value = getIntent().getStringExtra(key);
		if (value != null) {
			result = value;
		} else {
			result = defaultValue;
		}
		return result;
	}

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
		overridePendingTransition(0,AnimResources.slide_bottom_to_top);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(Layout.webview);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Callers that pass no title get the generic web view title.
		setTitle(getIntentExtra("title", getString(ResourceIds.webview_activity_title)));

		webView = (WebView) findViewById(Id.webViewBlog);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// Without a url extra the default blog link is loaded.
		String url = getIntentExtra("url", getString(ResourceIds.web_link_blog));

		webView.loadUrl(url);
		// A plain WebViewClient keeps followed links inside this view instead of handing them to a
		// browser.
		webView.setWebViewClient(new WebViewClient());

		timerHelper = new ActivityTimerHelper(this);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result;
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(0,AnimResources.slide_bottom_to_top);
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();

		timerHelper.attachToCountdown();
	}

	@Override
	protected void onStart() {
		super.onStart();
		registrar.onActivityStart(this);
	}

	@Override
	protected void onStop() {
		registrar.onActivityStop(this);
		super.onStop();
	}
}
