/*
 * Root of an empty tagging interface hierarchy; it declares no methods.
 */
package app.markers4;

public interface Marker {
}
