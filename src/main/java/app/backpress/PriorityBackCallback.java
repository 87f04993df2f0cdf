/*
 * Platform back callback with no additions; passes dispatcher and priority straight to
 * PlatformBackCallback.
 */
package app.backpress;

import android.window.OnBackInvokedDispatcher;

public final class PriorityBackCallback extends PlatformBackCallback {
    public PriorityBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        super(onBackInvokedDispatcher, priority);
    }
}
