/*
 * Process-wide singleton that runs Runnables on the main thread. getInstance creates it lazily,
 * and postToMain makes the shared Handler on first use and then posts to it.
 */
package app.threading;

import android.os.Looper;

import mg1.QualifierFactory;

import app.executor.ExecutorSwitch;

public final class MainThreadExecutor extends QualifierFactory {

    /**
     * Volatile so the unlocked null check in getInstance never sees a half-built instance.
     */
    public static volatile MainThreadExecutor instance;
    public static final ExecutorSwitch sharedInstance = new ExecutorSwitch(1);
    public final MainHandlerHolder handlerHolder = new MainHandlerHolder();

    public MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        // The fast path skips the lock once the instance is set; the inner check stops racing
        // threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        MainHandlerHolder holder = this.handlerHolder;
        // Create the main-thread handler once, with double-checked locking
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
