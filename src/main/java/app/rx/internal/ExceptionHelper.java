package app.rx.internal;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {

	/**
	 * Identity marker for the terminal state; compare by reference only.
	 */
	public static final SentinelException TERMINATED = new SentinelException("No further exceptions");

	/**
	 * Adds a Throwable to the atomic reference in a thread safe
	 * fashion; if an exception is already contained, a CompositeException
	 * is created.
	 *
	 * @param reference The atomic reference to set or CAS in the new Throwable.
	 * @param addendum  The Throwable to add.
	 * @return {@code false} if the ref arg is TERMINATED
	 */
	public static boolean addThrowable(AtomicReference reference, Throwable addendum) {
		// Retries until the call below returns true, rereading the current value each time, or
		// until TERMINATED is seen.
		for (; ; ) {
			Throwable current = (Throwable) reference.get();

			// Once terminated, the addendum is dropped and the caller gets false.
			if (current == TERMINATED) {
				return false;
			}

			Throwable next;
			if (current == null) {
				next = addendum;
			} else {
				// Keeps every earlier error by nesting it together with the new one in a
				// CompositeException.
				next = new CompositeException(current, addendum);
			}

			if (reference.compareAndSet(current, next)) {
				return true;
			}
		}
	}

	/**
	 * Swaps TERMINATED into the atomic reference in a thread safe way
	 * and returns the previous Throwable, possibly TERMINATED.
	 *
	 * @param reference The atomic reference to swap TERMINATED into.
	 * @return the previous Throwable value, possibly TERMINATED
	 */
	public static Throwable terminate(AtomicReference reference) {
		Throwable current = (Throwable) reference.get();

		// Skips the write when TERMINATED is already set; repeated calls all return TERMINATED.
		if (current != TERMINATED) {
			current = (Throwable) reference.getAndSet(TERMINATED);
		}
		return current;
	}

	/**
	 * If the provided Throwable is an Error, throws it immediately,
	 * otherwise, it returns it as a RuntimeException, wrapping it if needed.
	 *
	 * @param throwable the Throwable to return as a RuntimeException if not error
	 * @return the exception as a RuntimeException if not error.
	 */
	public static RuntimeException toRuntimeException(Throwable throwable) {
		// Errors are rethrown and never wrapped, so this method does not return for them.
		if (throwable instanceof Error) {
			throw (Error) throwable;
		}

		if (throwable instanceof RuntimeException) {
			return (RuntimeException) throwable;
		}

		return new RuntimeException(throwable);
	}
}
