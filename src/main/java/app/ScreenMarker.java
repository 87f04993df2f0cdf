/*
 * Declares a memberless interface whose only content is that it extends EmptyMarker.
 */
package app;

import markers.EmptyMarker;

public interface ScreenMarker extends EmptyMarker {
}
