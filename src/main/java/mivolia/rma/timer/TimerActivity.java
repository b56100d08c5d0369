/*
 * Timer screen where preset buttons or a custom hour and minute dialog start a CountdownTask, and
 * a none button cancels it. The task is stored in the app object, so it outlives this activity and
 * is picked up again on resume, where this screen rejoins as its listener. While attached, the
 * task pushes formatted text into the countdown label and calls onFinished at the end. The
 * stop-app checkbox is copied into the running task when the user leaves through back or the up
 * button.
 */
package mivolia.rma.timer;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.AnimResources;
import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.ResourceIds;

public class TimerActivity extends SherlockActivity implements View.OnClickListener, TimerView, TimeSetListener {
	private CountdownTask countdownTask;

	private TextView countdownText;
	private CheckBox stopAppCheckBox;

	private RelaxMelodiesApp app;

	private void showCustomDialog() {
		final CustomTimerDialog dialog = new CustomTimerDialog(this);
		dialog.setListener(this);
		dialog.show();
	}

	/**
	 * Cancels any running task first so only one countdown drives the volumes; the new task is
	 * stored in the app so other screens can reattach to it.
	 */
	private void startTimer(final int timeInMillis) {
		if (countdownTask != null) {
			countdownTask.cancel(true);
        }
		countdownTask = new CountdownTask(timeInMillis, app.getSoundManager(), this, stopAppCheckBox.isChecked());
		countdownTask.execute();
		app.setTimer(countdownTask);
	}

	/**
	 * Clears the app's copy and saves timer state, so a later resume finds no timer; the label is
	 * cleared even when no task ran.
	 */
	private void cancelTimer() {
		if (countdownTask != null) {
			countdownTask.cancel(true);
			countdownTask = null;
			app.setTimer(null);
			app.saveTimerState();
		}
		countdownText.setText("");
	}

	/**
	 * A change of the checkbox reaches a running task only through this copy, made when leaving
	 * via back or up.
	 */
	private void updateStopAppFlag() {
		if (countdownTask != null) {
			countdownTask.setStopApp(stopAppCheckBox.isChecked());
		}
	}

	@Override
	public void onTimeSet(final int hours, final int minutes) {
		// For 1 h 30 min: 3,600,000 + 1,800,000 = 5,400,000 ms; the 23:59 maximum, 86,340,000 ms,
		// fits in an int.
		final int hoursInMillis = hours * 60000 * 60;
		final int minutesInMillis = minutes * 60000;
		startTimer(hoursInMillis + minutesInMillis);
	}

	@Override
	public void setCountdownText(final String text) {
		countdownText.setText(text);
	}

	@Override
	public void onFinished(final boolean stopApp) {
		countdownText.setText("");
		if (stopAppCheckBox.isChecked()) {
			moveTaskToBack(true);
		}
	}

	@Override
	public void onBackPressed() {
		updateStopAppFlag();
		super.onBackPressed();
		overridePendingTransition(0,AnimResources.slide_bottom_to_top);
	}

	@Override
	public void onClick(final View view) {
		if (view.getId() == Id.buttonTimerNone) {
			cancelTimer();

		} else if (view.getId() == Id.buttonTimer5) {
			// Presets are minutes times 60,000, so five minutes is 300,000 ms.
			startTimer(5 * 60000);

		} else if (view.getId() == Id.buttonTimer15) {
			startTimer(15 * 60000);

		} else if (view.getId() == Id.buttonTimer30) {
			startTimer(30 * 60000);

		} else if (view.getId() == Id.buttonTimer60) {
			startTimer(60 * 60000);

		} else if (view.getId() == Id.buttonTimerCustom) {
			showCustomDialog();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.timer);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setTitle(ResourceIds.timer_activity_title);

		findViewById(Id.buttonTimerNone).setOnClickListener(this);
		findViewById(Id.buttonTimer5).setOnClickListener(this);
		findViewById(Id.buttonTimer15).setOnClickListener(this);
		findViewById(Id.buttonTimer30).setOnClickListener(this);
		findViewById(Id.buttonTimer60).setOnClickListener(this);
		findViewById(Id.buttonTimerCustom).setOnClickListener(this);

		countdownText = (TextView) findViewById(Id.textCountdown);
		stopAppCheckBox = (CheckBox) findViewById(Id.checkboxStopApp);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result;
		if (item.getItemId() == android.R.id.home) {
			updateStopAppFlag();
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

		app = (RelaxMelodiesApp) getApplicationContext();
		// Resuming fetches the task from the app, reattaches this screen as its listener and
		// restores the checkbox from the task's flag.
		countdownTask = app.getTimer();

		if (countdownTask != null && !countdownTask.isDone()) {
			countdownTask.setListener(this);
			stopAppCheckBox.setChecked(countdownTask.shouldStopApp());
		} else {
			countdownText.setText("");
		}
	}
}
