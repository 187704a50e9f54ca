/*
 * Callback interface notified on clear, hide and show.
 */
package unnamed;

public interface LifecycleListener {
	void onClear();
	void onHide();
	void onShow();
}
