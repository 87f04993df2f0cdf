package app.render;

import metadata.SourceMetadata;

/**
 * SourceMetadata carrying a single size value.
 */
public final class HeaderSnapshot extends SourceMetadata {
    public final int size;

    public HeaderSnapshot(int size) {
        this.size = size;
    }
}
