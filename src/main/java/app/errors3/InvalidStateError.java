/*
 * Unchecked exception type, an IllegalStateException with no added state or behaviour.
 */
package app.errors3;

public final class InvalidStateError extends IllegalStateException{}
