package markers2;

/**
 * Marker interface.
 */
public interface Marker {
}
