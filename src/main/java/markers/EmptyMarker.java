/*
 * Declares an empty interface whose implementers share a type and no methods.
 */
package markers;

public interface EmptyMarker {
}
