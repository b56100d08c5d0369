/*
 * Callback that receives the label text confirmed in LabelDialog.
 */
package mivolia.rma.favorite;

public interface LabelListener {
	
	void onLabelEntered(String text);

}
