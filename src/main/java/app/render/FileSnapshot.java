/*
 * Snapshot backed by a file: source() opens fileSystem through metadataPath on the first call and
 * caches the buffered stream, and close() marks the snapshot closed and quietly closes that stream
 * and the extra closeable. Both methods synchronize on this object, so a close cannot interleave
 * with opening the stream, and after close source() refuses to reopen.
 */
package app.render;

import app.image.ImageUtils;
import java.io.Closeable;
import coil.decode.ImageSource;
import okio.BufferedSource;
import okio.Path;

public final class FileSnapshot extends Snapshot {
    public BufferedSource bufferedSource;
    public final Closeable closeable;
    public final Path fileSystem;
    public boolean isClosed;
    public final String key;
    public final okio.FileSystem metadataPath;

    public FileSnapshot(Path fileSystem, okio.FileSystem metadataPath, String key, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.metadataPath = metadataPath;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public final synchronized void close() {
        this.isClosed = true;
        BufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            ImageUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final ImageSource.Metadata metadata() {
        // No metadata is kept, so callers always get null.
        return null;
    }

    @Override
    public final synchronized BufferedSource source() {
        if (this.isClosed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.bufferedSource;
        // Repeated calls return the same stream, so every reader shares its read position.
        if (bufferedSource != null) {
            return bufferedSource;
        }
        try {
            this.bufferedSource = okio.Okio.buffer(this.metadataPath.source(this.fileSystem));
        } catch (java.io.IOException e) {
            // Rethrown unchanged; source() declares no checked exception.
            throw sneakyThrow(e);
        }
        return this.bufferedSource;
    }

    /**
     * T is erased at run time, so the cast never fails and the IOException is thrown as is; the
     * RuntimeException return type lets callers write throw, though no value ever comes back.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
