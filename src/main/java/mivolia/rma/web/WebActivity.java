/*
 * Hub screen whose buttons open news, products, the web site, three kinds of email, and settings.
 * Links open either in an external viewer or in WebViewActivity, chosen by the app's force-browser
 * flag. Feedback and support mails carry a device-info body and a subject with app name and
 * version. On each start a badge shows the web manager's count of new items, and on resume a timer
 * helper attaches to any running countdown.
 */
package mivolia.rma.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.AnimResources;
import mivolia.rma.preferences.Prefs;
import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.ResourceIds;
import mivolia.rma.timer.ActivityTimerHelper;

public class WebActivity extends SherlockActivity implements View.OnClickListener {
	protected ActivityTimerHelper timerHelper;

	protected View newsButton;
	protected View productsButton;
	protected View siteButton;
	protected View friendButton;
	protected View feedbackButton;
	protected View supportButton;
	protected View settingsButton;

	protected RelaxMelodiesApp app;

	private void sendSupportEmail() {
		final String deviceInfo = buildDeviceInfo();
		// Subject reads the title, app name, the word Android and the version; if the version
		// lookup failed, %s prints it as null.
		final String title = String.format("%s %s Android %s", getString(ResourceIds.mail_support_title), app.getAppName(),
			getAppVersion());
		final String supportAddress = getString(ResourceIds.mail_support_address);
		sendEmail(title, deviceInfo, supportAddress);
	}

	private void openUrl(final String url) {
		final Uri uri = Uri.parse(url);
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
		
	}

	private void openLink(final String url, final String title) {
		// With the flag set, an ACTION_VIEW intent hands the URL to another app; otherwise the
		// page opens in WebViewActivity with the given title.
		if (app.shouldForceBrowser()) {
			openUrl(url);
		} else {
			openInWebView(url, title);
		}
	}

	/**
	 * With no recipients passed, Java supplies an empty array rather than null, so EXTRA_EMAIL is
	 * still set, just empty.
	 */
	private void sendEmail(String title, String text, final String... recipients) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		if (recipients != null) {
			intent.putExtra(Intent.EXTRA_EMAIL, recipients);
		}
		// Wrapped in a chooser so the user picks the mail app; the chooser title comes from
		// resources.
		startActivity(Intent.createChooser(intent, getString(ResourceIds.web_activity_mail_intent_title)));
	}

	private void sendFeedbackEmail() {
		final String deviceInfo = buildDeviceInfo();
		final String title = String.format("%s %s Android %s", getString(ResourceIds.mail_feedback_title), app.getAppName(),
			getAppVersion());
		final String feedbackAddress = getString(ResourceIds.mail_feedback_address);
		sendEmail(title, deviceInfo, feedbackAddress);
	}

	private void openInWebView(final String url, final String title) {
		final Intent intent = new Intent(this, WebViewActivity.class);
		// These extra keys must match the ones WebViewActivity reads.
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		startActivity(intent);
	}

	private String buildDeviceInfo() {
		final String product = app.getAppName();
		final String model = String.format("%s %s (%s)", Build.MANUFACTURER, Build.MODEL, Build.PRODUCT);
		final int sdk = Build.VERSION.SDK_INT;
		final String market = app.getMarket().name().toLowerCase();

		// The body starts with two blank lines, then a block framed by underscore rules listing
		// product, version, device model, SDK level and the lowercased market name.
		return String.format("\n\n%s\nProduct: %s\nVersion: %s\nModel: %s\nSystem: %d\nMarket: %s\n%s", "_________________________", product,
			getAppVersion(), model, sdk, market, "_________________________");
	}

	private String getAppVersion() {
		String appVersion = null;
		PackageManager manager = getPackageManager();
		PackageInfo info;
		try {
			info = manager.getPackageInfo(getApplicationInfo().packageName, 0);
			// Formats versionName followed by versionCode in parentheses; if the package lookup
			// fails the method returns null.
			appVersion = String.format("%s (%d)", info.versionName, info.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			// do nothing
		}
		return appVersion;
	}

	@Override
	public void onBackPressed() {
	    super.onBackPressed();
		// Enter animation 0 means none, while the closing screen slides from bottom to top; the
		// call must come right after leaving to take effect.
		overridePendingTransition(0,AnimResources.slide_bottom_to_top);
	}
	
	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(final View view) {
		// Buttons are matched by the view ids captured in onCreate; clicks from other views do
		// nothing.
		if (view.getId() == newsButton.getId()) {
			// With forced browser the news URL is filled from a format resource with category,
			// market name and language, in that order; otherwise the in-app news list opens.
			if (app.shouldForceBrowser()) {
				final String newsCategory = getString(ResourceIds.web_news_category_name);
				final String lang = getString(ResourceIds.app_lang);
				final String url = String.format(getString(ResourceIds.web_link_news), newsCategory, app.getMarketName(), lang);
				openUrl(url);
			} else {
				startActivity(new Intent(this, NewsActivity.class));
			}
			
		} else if (view.getId() == productsButton.getId()) {
			final String lang = getString(ResourceIds.app_lang);
			// The products format resource takes market name, then language.
			final String url = String.format(getString(ResourceIds.web_link_products), app.getMarketName(), lang);
			openLink(url, getString(ResourceIds.web_button_label_products));
			
		} else if (view.getId() == siteButton.getId()) {
			openLink(getString(ResourceIds.web_link_site), getString(ResourceIds.web_button_label_web_site));
			
		} else if (view.getId() == friendButton.getId()) {
			final String title = String.format("%s %s!", getString(ResourceIds.mail_friend_title), app.getAppName());
			final String text = getString(ResourceIds.mail_friend_text);
			// No recipients, so the user fills in the address.
			sendEmail(title, text);
			
		} else if (view.getId() == feedbackButton.getId()) {
			sendFeedbackEmail();
			
		} else if (view.getId() == supportButton.getId()) {
			sendSupportEmail();
			
		} else if (view.getId() == settingsButton.getId()) {
			startActivity(new Intent(this, Prefs.class));
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		app = (RelaxMelodiesApp) getApplicationContext();
		
		setContentView(Layout.web);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setTitle(getString(ResourceIds.web_activity_title));

		newsButton = findViewById(Id.button_web_news);
		newsButton.setOnClickListener(this);

		productsButton = findViewById(Id.button_web_products);
		productsButton.setOnClickListener(this);

		siteButton = findViewById(Id.button_web_site);
		siteButton.setOnClickListener(this);

		friendButton = findViewById(Id.button_web_friend);
		friendButton.setOnClickListener(this);

		feedbackButton = findViewById(Id.button_web_feedback);
		feedbackButton.setOnClickListener(this);

		supportButton = findViewById(Id.button_web_support);
		supportButton.setOnClickListener(this);

		settingsButton = findViewById(Id.button_web_settings);
		settingsButton.setOnClickListener(this);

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
		// Done in onStart so the badge count is fresh each time the screen becomes visible again.
		super.onStart();

		// update badge
		final View badge = findViewById(Id.web_button_badge);
		final TextView badgeLabel = (TextView) findViewById(Id.web_button_badge_label);

		int newItemsCount = app.getWebManager().getNewCount();
		// A count of zero or less hides the badge entirely.
		if (newItemsCount > 0) {
			badge.setVisibility(View.VISIBLE);
			badgeLabel.setText(String.valueOf(newItemsCount));
		} else {
			badge.setVisibility(View.GONE);
		}
	}
}
