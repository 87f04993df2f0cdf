/*
 * Holds back drawing of a view until the IpHolder's readiness reports ready, then unregisters
 * itself. The readiness object is cast to Readiness, so it must implement that interface.
 */
package app.ui.graphics;

import android.view.View;
import android.view.ViewTreeObserver;

import app.messaging.internal.IpHolder;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final IpHolder host;
    public final View view;

    public ViewPreDrawListener(IpHolder host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        IpHolder host = this.host;
        // Hold back drawing while the condition is still pending
        if (!((Readiness) host.readiness).isReady()) {
            return false;
        }
        // Without this removal the readiness check would run again on every later frame.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        host.getClass();
        return true;
    }
}
