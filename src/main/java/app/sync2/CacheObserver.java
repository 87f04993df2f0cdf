package app.sync2;

/**
 * Marker interface with no members.
 */
public interface CacheObserver {
}
