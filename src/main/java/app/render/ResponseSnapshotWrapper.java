package app.render;

import metadata.SourceMetadata;

/**
 * Marker subclass of SourceMetadata with no state of its own.
 */
public final class ResponseSnapshotWrapper extends SourceMetadata {
}
