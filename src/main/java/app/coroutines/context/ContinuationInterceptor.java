/*
 * Context element type that adds no members beyond those of Event.
 */
package app.coroutines.context;

public interface ContinuationInterceptor extends Event {
}
