/*
 * Empty interface with no members, so implementers provide nothing.
 */
package app.address.delivery;

public interface SuspendMarker {
}
