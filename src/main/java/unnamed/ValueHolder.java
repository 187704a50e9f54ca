/*
 * Immutable holder for one NotificationAdapter fixed at construction.
 */
package unnamed;

  public final class ValueHolder {
	public final NotificationAdapter value;

	public ValueHolder(NotificationAdapter value) {
		this.value = value;
	}
}
