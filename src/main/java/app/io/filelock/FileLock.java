/*
 * Guards a named resource in two layers: every FileLock with the same name shares one
 * ReentrantLock from a static map, and acquire(true) also takes an exclusive lock on a name.lck
 * file, making other processes that lock it wait. Pair acquire and release on the same thread,
 * since release always unlocks.
 */
package app.io.filelock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLock {
    public final Lock lock;
    public final boolean exclusive;
    public final File lockFile;
    public FileChannel channel;
    /**
     * Synchronizing on the map makes two threads creating the same name receive one ReentrantLock.
     */
    public static final HashMap locks = new HashMap();

    public FileLock(String name, File lockDir, boolean exclusive) {
        File lockFile;
        this.exclusive = exclusive;
        // Without a directory lockFile stays null, and acquire(true) then keeps only the
        // in-process lock.
        if (lockDir != null) {
            lockFile = new File(lockDir, name.concat(".lck"));
        } else {
            lockFile = null;
        }
        this.lockFile = lockFile;
        synchronized (locks) {
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            this.lock = (Lock) existing;
        }
    }

    public final void acquire(boolean withFileLock) {
        this.lock.lock();
        if (withFileLock) {
            try {
                File file = this.lockFile;
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    FileChannel fileChannel = fileOutputStream.getChannel();
                    // Blocks until the file is free; the channel stays open because closing it
                    // drops the lock.
                    fileChannel.lock();
                    this.channel = fileChannel;
                } catch (IOException e) {
                    fileOutputStream.close();
                    throw e;
                }
            } catch (IOException e) {
                // Any IOException leaves channel null with the in-process lock still held, so the
                // caller proceeds without the file lock.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException ignored) {
        }
        this.lock.unlock();
    }
}
