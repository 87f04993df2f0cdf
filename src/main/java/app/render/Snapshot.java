package app.render;

import java.io.Closeable;
import metadata.SourceMetadata;

/**
 * Closeable snapshot exposing optional metadata and a readable source.
 */
public abstract class Snapshot implements Closeable {
    public abstract SourceMetadata metadata();

    public abstract sg1.k_2 source();
}
