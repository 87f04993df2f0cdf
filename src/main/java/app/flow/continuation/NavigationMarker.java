/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package app.flow.continuation;

public interface NavigationMarker {
}
