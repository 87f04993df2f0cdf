/*
 * One-shot pre-draw hook: on the first onPreDraw it unregisters itself and queues two runnables on
 * the main looper.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;


public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable action1;
    public final Runnable action2;
    public final Handler handler;
    public final AtomicReference viewRef;

    public PreDrawDispatcher(View view, Runnable deferredAction, Runnable deferredAction2) {
        AtomicReference atomicReference = new AtomicReference(view);
        Handler mainLooper = new Handler(Looper.getMainLooper());
        this.viewRef = atomicReference;
        this.action1 = deferredAction;
        this.action2 = deferredAction2;
        this.handler = mainLooper;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Clearing the reference atomically means only the first call reaches the posting code.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        Handler handler = this.handler;
        handler.post(this.action1);
        // Posted at the front, action2 runs before action1 and any other message already queued.
        handler.postAtFrontOfQueue(this.action2);
        // Returning true never cancels the frame being drawn.
        return true;
    }
}
