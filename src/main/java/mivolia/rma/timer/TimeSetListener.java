/*
 * Receives an hour and minute pair picked in the custom timer dialog.
 */
package mivolia.rma.timer;

public interface TimeSetListener {
	public void onTimeSet(int hours, int minutes);
}
