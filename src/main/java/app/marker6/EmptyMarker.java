/*
 * Implements Marker while declaring no fields or methods of its own.
 */
package app.marker6;

import app.contract.Marker;

public final class EmptyMarker implements Marker {
}
