/*
 * Empty marker interface that declares no methods or constants.
 */
package app.marker5;

public interface SyncMarker {
}
