/*
 * Stateless MarkerInterfaceA implementation with one shared INSTANCE.
 */
package app.ui.components;

public final class NoOpMarker implements MarkerInterfaceA {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
