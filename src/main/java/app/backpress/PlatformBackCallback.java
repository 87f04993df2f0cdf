/*
 * Back callback backed by the platform OnBackInvokedDispatcher: enabling registers its platform
 * callback at the given priority and disabling unregisters it.
 */
package app.backpress;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformBackCallback extends BackCallback {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final int priority;
    public final OnBackInvokedCallback platformCallback;
    /**
     * Guards against double registration; setEnabled touches the platform dispatcher only when
     * this flag differs from the requested state.
     */
    public boolean registered;

    public PlatformBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.platformDispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        // On API 33 the platform callback calls remove() directly; on every other version it is an
        // EmitCacheParam wrapping this.
        this.platformCallback = Build.VERSION.SDK_INT == 33 ? this::remove : new EmitCacheParam(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled && !this.registered) {
            this.platformDispatcher.registerOnBackInvokedCallback(this.priority, this.platformCallback);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.platformDispatcher.unregisterOnBackInvokedCallback(this.platformCallback);
            this.registered = false;
        }
    }
}
