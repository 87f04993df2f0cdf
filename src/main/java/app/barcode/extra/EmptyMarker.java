/*
 * Declares an empty final class with no fields or methods.
 */
package app.barcode.extra;

public final class EmptyMarker {
}
