/*
 * Lazily creates four shared executors or dispatchers and hands them out, each stored in a static
 * field on another class. Each getter reads its field and returns it when non-null. Otherwise it
 * locks a class, reads the field again and creates the instance only if the field is still null.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import app.concurrent2.ContentIconsKt;
import app.concurrent2.DirectExecutor;
import app.concurrent2.DispatchExecutor;
import app.concurrent2.MainThreadExecutor;
import dispatch.SharedDispatcher;

public abstract class SingletonAccessors {
    public static DirectExecutor getPrimaryInstance() {
        DirectExecutor instance = DirectExecutor.INSTANCE;
        if (instance != null) {
            return instance;
        }
        // The second read under the lock stops two threads that both saw null from each building
        // and storing an instance here.
        synchronized (DirectExecutor.class) {
            DirectExecutor instance2 = DirectExecutor.INSTANCE;
            if (instance2 == null) {
                // The argument 0 is passed through to DirectExecutor unchanged.
                instance2 = new DirectExecutor(0);
                DirectExecutor.INSTANCE = instance2;
            }
            return instance2;
        }
    }

    /**
     * Same pattern, except the return happens after the synchronized block; the value returned is
     * the one read or created under the lock.
     */
    public static SharedDispatcher getSecondaryInstance() {
        SharedDispatcher instance = SharedDispatcher.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (SharedDispatcher.class) {
            instance = SharedDispatcher.instance;
            if (instance == null) {
                instance = new SharedDispatcher(2);
                SharedDispatcher.instance = instance;
            }
        }
        return instance;
    }

    public static DispatchExecutor getTertiaryInstance() {
        DispatchExecutor instance = DispatchExecutor.INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (DispatchExecutor.class) {
            DispatchExecutor instance2 = DispatchExecutor.INSTANCE;
            if (instance2 == null) {
                instance2 = new DispatchExecutor();
                DispatchExecutor.INSTANCE = instance2;
            }
            return instance2;
        }
    }

    /**
     * Wraps a Handler on the main Looper, so this can be called from any thread; both the field
     * and the lock live on ContentIconsKt.
     */
    public static MainThreadExecutor getMainHandlerInstance() {
        MainThreadExecutor instance = ContentIconsKt.mainHandlerExecutor;
        if (instance != null) {
            return instance;
        }
        synchronized (ContentIconsKt.class) {
            MainThreadExecutor instance2 = ContentIconsKt.mainHandlerExecutor;
            if (instance2 == null) {
                instance2 = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
                ContentIconsKt.mainHandlerExecutor = instance2;
            }
            return instance2;
        }
    }
}
