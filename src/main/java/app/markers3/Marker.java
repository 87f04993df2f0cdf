/*
 * Interface with no members, so it adds no behaviour and acts only as a type.
 */
package app.markers3;

public interface Marker {
}
