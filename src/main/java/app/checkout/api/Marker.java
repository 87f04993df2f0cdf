/*
 * Declares no members, so implementing types gain only this marker type.
 */
package app.checkout.api;

public interface Marker {
}
