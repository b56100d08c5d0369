/*
 * News list screen that first shows a single loading row, then starts a NewsAdapterTask handed
 * this activity. On resume a timer helper attaches to any running countdown, and start and stop
 * are reported to a SoundServiceConnection.
 */
package mivolia.rma.web;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.SherlockListActivity;

import mivolia.rma.SoundServiceConnection;
import mivolia.rma.ResourceIds;
import mivolia.rma.timer.ActivityTimerHelper;

public class NewsActivity extends SherlockListActivity {
	private ActivityTimerHelper timerHelper;
	
	private SoundServiceConnection registrar = new SoundServiceConnection();

	/**
	 * Wraps one message in a one-row list adapter using the platform's simple list item layout.
	 */
	final ArrayAdapter createAdapter(String message) {
		final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1);
		adapter.add(message);
		return adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(ResourceIds.news_activity_title);
		
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Set before the task starts, so the list is never empty while it runs.
		setListAdapter(createAdapter(getString(ResourceIds.news_activity_loading_message)));

		final NewsAdapterTask adapterTask = new NewsAdapterTask(this);
		adapterTask.execute();

		timerHelper = new ActivityTimerHelper(this);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		boolean result;
		if (item.getItemId() == android.R.id.home) {
			// Up from the action bar just finishes, without the slide animation the other screens
			// use.
			finish();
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
