package mivolia.rma.timer;

/**
 * AsyncTask delivers both callbacks on the UI thread.
 */
public interface TimerView {
	/**
	 * Sets the timer text.
	 * @param timeFormatted The formatted timer text.
	 */
    public void setCountdownText(String timeFormatted);

	/**
	 * Method called by the countdown when it is finished.
	 */
	public void onFinished(boolean stopApp);
}
