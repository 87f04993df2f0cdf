/*
 * Supplies the main-thread Handler for MainThreadExecutor: a volatile slot that is filled once
 * under lock, plus a fixed pool of four threads. createMainHandler picks how to build a Handler
 * from the platform API level.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import c5.d_2;

import com.google.android.gms.internal.measurement.n1_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mg1.QualifierFactory;

public final class MainHandlerHolder extends QualifierFactory {
    /**
     * Volatile so that the double-checked read in MainThreadExecutor.postToMain sees a fully built
     * Handler.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new n1_2(2));

    public static Handler createMainHandler(Looper looper) {
        // From level 28 up, reflection is skipped entirely.
        if (Build.VERSION.SDK_INT >= 28) {
            return d_2.c(looper);
        }
        // Before API 28, reach the hidden async Handler constructor; fall back to a plain Handler
        try {
            return (Handler) Handler.class
                    .getDeclaredConstructor(
                            new Class[] {Looper.class,
                                    Handler.Callback.class,
                                    Boolean.TYPE})
                    .newInstance(new Object[] {looper, null, Boolean.TRUE});
        } catch (IllegalAccessException |
                InstantiationException |
                NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
