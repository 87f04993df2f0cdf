/*
 * Layout callback with two roles chosen by kind: it unregisters an OnDrawOnce draw listener from
 * the view's tree observer, or, for a ViewHolderTask, passes the task to a_2.d when the root
 * insets show type 8 hidden.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import focus.ViewHolderTask;

import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewCompatTags;
import app.viewcompat.WindowInsetsState;

import org.bouncycastle.pqc.crypto.xmss.a_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 when target is an OnDrawOnce, 1 when it is a ViewHolderTask; onGlobalLayout casts target
     * by this value.
     */
    public final int kind;
    public final Object target;
    public final View view;

    public LayoutListener(View view, ViewHolderTask task) {
        kind = 1;
        this.view = view;
        this.target = task;
    }

    public LayoutListener(OnDrawOnce onDrawOnce, View view) {
        kind = 0;
        this.target = onDrawOnce;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                OnDrawOnce onDrawOnce = (OnDrawOnce) this.target;
                // Throws NullPointerException if target is null.
                onDrawOnce.getClass();
                View view = this.view;
                // Android forbids removing an OnDrawListener while it is being dispatched, so the
                // removal happens here in the next layout pass.
                view.getViewTreeObserver().removeOnDrawListener(onDrawOnce);
                return;
            default:
                ViewHolderTask task = (ViewHolderTask) this.target;
                WeakHashMap viewMap = ViewCompatTags.viewMap;
                View view2 = this.view;
                // If no root insets are returned, the task is not run.
                WindowInsetsState windowInsetsState = ViewCompatHelper.getRootWindowInsets(view2);
                // Runs the task only while inset type 8 is not visible.
                if (windowInsetsState != null && !windowInsetsState.impl.isVisible(8)) {
                    a_2.d(task);
                }
                return;
        }
    }
}
