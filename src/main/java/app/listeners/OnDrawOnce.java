/*
 * On the first onDraw, posts the action to the main looper and defers its own unregistering to a
 * LayoutListener.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.perf.DeferredAction;

/**
 * Runs the action once on the first draw pass.
 */
public final class OnDrawOnce implements ViewTreeObserver.OnDrawListener {
    public final DeferredAction action;
    public final AtomicReference viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OnDrawOnce(View view, DeferredAction action) {
        this.viewRef = new AtomicReference(view);
        this.action = action;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // getAndSet(null) lets only the first onDraw pass this check; later calls find null and
        // return.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        // Removal goes through a layout callback because Android rejects removing an
        // OnDrawListener during onDraw.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, view));
        this.handler.postAtFrontOfQueue(this.action);
    }
}
