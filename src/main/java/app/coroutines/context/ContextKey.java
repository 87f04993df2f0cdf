/*
 * Marker type used to identify coroutine context elements; it declares no members.
 */
package app.coroutines.context;

public interface ContextKey {
}
