/*
 * Empty Marker subtype with no members; it only tags implementing types.
 */
package app.markers4;

public interface ShapeMarker extends Marker {
}
