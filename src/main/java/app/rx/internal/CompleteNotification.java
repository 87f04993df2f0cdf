/*
 * Single-value marker for a completion signal, whose toString returns a fixed text.
 */
package app.rx.internal;

public enum CompleteNotification {

	COMPLETE;

	@Override
	public final String toString() {
		return "NotificationLite.Complete";
	}
}
