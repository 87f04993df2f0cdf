package app;

import markers.Marker;

/**
 * Marker type with no members; it adds nothing beyond Marker.
 */
public interface ScreenMarker extends Marker {
}
