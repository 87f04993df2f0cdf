/*
 * Declares no methods, so implementing it only adds a type to a class.
 */
package app.marker;

public interface Marker {
}
