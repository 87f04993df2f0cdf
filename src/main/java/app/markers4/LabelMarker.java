/*
 * Empty Marker subtype that serves as parent of both label markers.
 */
package app.markers4;

public interface LabelMarker extends Marker {
}
