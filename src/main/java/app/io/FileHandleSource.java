package app.io;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A source reading the shared file of a FileHandle from position onwards. Each read seeks the file
 * under the handle's monitor, so sources of one handle do not disturb each other. Closing the last
 * source of a closed handle closes the file.
 */
public final class FileHandleSource implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0L) {
            return 0L;
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (this.fileHandle) {
            this.fileHandle.file.seek(this.position);
            read = this.fileHandle.file.read(bytes, 0, bytes.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = this.fileHandle.lock;
        lock.lock();
        try {
            this.fileHandle.openCount--;
            if (this.fileHandle.openCount != 0 || !this.fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this.fileHandle) {
            this.fileHandle.file.close();
        }
    }
}
