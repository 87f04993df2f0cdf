/*
 * Wraps a RandomAccessFile with a closed flag and an open count, both guarded by a ReentrantLock.
 * open counts each source it hands out. close marks the handle closed, but closes the file only if
 * the count is zero at that moment. File access itself runs under the object's monitor, which is
 * separate from the lock. Once the handle is closed, both open and size throw
 * IllegalStateException.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public final RandomAccessFile file;
    public boolean closed;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Read and updated only while lock is held.
     */
    public int openCount;

    public FileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileHandleSource open(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised before the source exists, and only if the handle is still open.
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        // The source is built after the lock is released, so its construction does not hold the
        // lock.
        return new FileHandleSource(this, j);
    }

    @Override // java.io.Closeable
    public final void close() {
        int i;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (!this.closed) {
                this.closed = true;
                // Example: two sources open gives i = 2, so the file is left open.
                i = this.openCount;
            } else {
                // -1 marks a repeated close, which then returns without touching the file.
                i = -1;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The file stays open while sources opened from this handle are still in use.
        if (i != 0) {
            return;
        }
        try {
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // An IOException from closing the file leaves this method unchecked, even though close
            // declares no checked exception.
            throw rethrowUnchecked(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The closed check and the length read are not atomic. Only the check is done under
            // lock.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erases the cast type, so any Throwable passes out unchecked. The RuntimeException return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
