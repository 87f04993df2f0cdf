/*
 * Wraps a Throwable as a serializable error signal. Two instances are equal when their errors are
 * the same object or equal by equals.
 */
package app.rx.internal;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

	public final Throwable error;

	public ErrorNotification(Throwable error) {
		this.error = error;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof ErrorNotification) {
			Throwable e = ((ErrorNotification) o).error;
			// The identity test comes first, so two null errors compare equal without calling
			// equals on null.
			return error == e || (error != null && error.equals(e));
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return error.hashCode();
	}

	@Override
	public final String toString() {
		return "NotificationLite.Error[" + error + "]";
	}
}
