package app.feedback.data;

/**
 * Empty marker interface that declares no members to implement.
 */
public interface LoadMarker {}
