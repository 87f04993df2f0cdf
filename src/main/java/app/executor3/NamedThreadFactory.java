/*
 * Creates threads named glide-<prefix>-thread-<n>, with n counting up from 0 for each factory.
 * newThread is synchronized, so concurrent callers never share a number.
 */
package app.executor3;

import app.threads.NamedThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public int threadCount;

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final synchronized Thread newThread(Runnable r) {
        NamedThread namedThread;
        // Prefix "disk" gives "glide-disk-thread-0", then "glide-disk-thread-1".
        namedThread = new NamedThread(this, r, "glide-" + this.namePrefix + "-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return namedThread;
    }
}
