/*
 * An empty marker interface that declares no methods or constants.
 */
package app.support.holder;

public interface Marker {
}
