/*
 * Loads drawables, preferring a themed helper lookup and falling back to framework Resources. It
 * also dispatches coroutine exceptions to registered handlers and then to the thread's uncaught
 * handler. The two parts share no state, and useAppCompatResources is the only mutable field,
 * cleared for good once the helper throws NoClassDefFoundError.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Collection;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class DrawableLoader {
    /**
     * Passing no theme means both the helper path and the fallback use the context's own theme.
     */
    public static Drawable getDrawable(final Context applicationContext, final Context context, final int resId) {
        return getDrawableWithTheme(applicationContext, context, resId, null);
    }

    /**
     * volatile, so once one thread disables the helper path, other threads see the change on their
     * next call.
     */
    public static volatile boolean useAppCompatResources;

    static {
        useAppCompatResources = true;
    }

    public static Drawable getDrawableWithTheme(final Context applicationContext, final Context context, final int resId, final Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                Context themedContext;
                // A non-null theme is set on a ThemedContextWrapper around context, and that
                // wrapper is what the helper receives.
                if (theme != null) {
                    theming.ThemedContextWrapper wrapper = new theming.ThemedContextWrapper(context);
                    themedContext = wrapper;
                    wrapper.theme = theme;
                } else {
                    themedContext = context;
                }
                return vision.detector.ComparisonHelper.loadDrawable(themedContext, resId);
            }
        }
        catch (NoClassDefFoundError ignored) {
            // The helper class is missing at runtime. This call and every later one use the
            // framework lookup below.
            useAppCompatResources = false;
        }
        catch (IllegalStateException ex) {
            // If context belongs to a different package, the lookup is retried through its own
            // getDrawable. In the app's own package the exception is rethrown.
            if (!applicationContext.getPackageName().equals(context.getPackageName())) {
                return context.getDrawable(resId);
            }
            throw ex;
        }
        catch (Resources.NotFoundException ignored) {
            // fall back to the framework lookup below
        }

        // Reached when the helper is disabled, missing or could not find the resource. The
        // framework getDrawable can still throw NotFoundException to the caller.
        Resources.Theme resolvedTheme = theme == null ? context.getTheme() : theme;
        Resources resources = context.getResources();
        // touches the helper so its static state is initialized
        ThreadLocal typedValue = resutil.ResourceHelper.typedValue;
        return resources.getDrawable(resId, resolvedTheme);
    }

    /**
     * Each registered handler gets the exception. ExceptionSuccessfullyProcessed from any handler
     * stops dispatch at once, while any other throw is reported to the current thread's uncaught
     * handler before the next handler runs.
     */
    public static final void handleCoroutineException(final Throwable throwable, final contexts.ExecutionContext context) {
        for (final handling.ExceptionHandler handler : (Collection<handling.ExceptionHandler>) exceptionhandling.HandlerRegistry.handlers) {
            try {
                handler.handleException(throwable, context);
            }
            catch (final Throwable t) {
                // a handler reports that it fully processed the exception
                if (t instanceof ExceptionSuccessfullyProcessed) {
                    return;
                }
                Throwable reported;
                // A handler that rethrows the original is reported unchanged. Any other failure is
                // wrapped, with the original attached as suppressed.
                if (throwable == t) {
                    reported = throwable;
                }
                else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    exceptions.ErrorHandlerHolder.addSuppressed(reported, throwable);
                }
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), reported);
            }
        }
        try {
            // After the handlers run, the context is attached as a suppressed diagnostic, ignoring
            // any failure, and the exception goes to the uncaught handler.
            exceptions.ErrorHandlerHolder.addSuppressed(throwable, new DiagnosticCoroutineContextException(context));
        }
        catch (final Throwable ignored) {}
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    }
}
