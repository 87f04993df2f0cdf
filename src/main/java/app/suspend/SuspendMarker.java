package app.suspend;

/**
 * Empty marker interface with no members to implement.
 */
public interface SuspendMarker {
}
