/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package app.delivery.personal2;

public interface SuspendMarker {
}
