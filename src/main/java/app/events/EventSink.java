/*
 * Declares an empty interface with no members, so implementing it adds no behaviour.
 */
package app.events;

public interface EventSink {
}
