package results;

/**
 * Empty marker interface that declares no members to implement.
 */
public interface ResultMarker {}
