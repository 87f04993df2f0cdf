package app.render;

import app.image.ImageUtils;
import java.io.Closeable;
import metadata.SourceMetadata;
import sg1.d0_2;
import sg1.z_2;

/**
 * Snapshot backed by a file whose buffered source is opened lazily on first use.
 */
public final class FileSnapshot extends Snapshot {
    public d0_2 bufferedSource;
    public final Closeable closeable;
    public final z_2 fileSystem;
    public boolean isClosed;
    public final String key;
    public final sg1.o_2 metadataPath;

    public FileSnapshot(z_2 fileSystem, sg1.o_2 metadataPath, String key, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.metadataPath = metadataPath;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public final synchronized void close() {
        // Set first so any later source() call fails even if closing the streams throws.
        this.isClosed = true;
        d0_2 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            // Errors while closing are ignored so that closeable is still closed.
            ImageUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final SourceMetadata metadata() {
        // Always returns null; this snapshot exposes no metadata.
        return null;
    }

    @Override
    public final synchronized sg1.k_2 source() {
        if (this.isClosed) {
            // Calling source() after close() is an error rather than reopening the file.
            throw new IllegalStateException("closed");
        }
        d0_2 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        // Opened only once; later calls return the cached buffered source.
        this.bufferedSource = okio.Okio.buffer(this.metadataPath.Q(this.fileSystem));
        return this.bufferedSource;
    }
}
