/*
 * Cleanup run when a Compose DisposableEffect leaves composition. classId selects which of four
 * undo sequences applies to the three captured objects.
 */
package app.productdetail.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class LifecycleCleanupAction implements DisposableEffectResult {
    public final int classId;
    public final Object lifecycle;
    public final Object observer;
    public final Object extra;

    public LifecycleCleanupAction(Object lifecycle, Object observer, Object extra, int classId) {
        this.classId = classId;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        // Each branch casts lifecycle, observer and extra to the types its id expects, so the
        // classId given at construction must match the objects passed in.
        switch (this.classId) {
            case 0:
                ((androidx.lifecycle.t_2)this.lifecycle).c((ScreenLifecycleObserver)this.observer);
                ((MutableState)this.extra).setValue(Boolean.FALSE);
                return;
            // The key is removed from the collection first, and then the same key is handed to the
            // extra object's e.k.
            case 1:
                {
                    l3.q_2 list = (l3.q_2)this.lifecycle;
                    Object key = this.observer;
                    list.remove(key);
                    ((i1.v_2)this.extra).e.k(key);
                    return;
                }
            // The back stack entry goes to navigator.b().c before it is removed from the
            // collection held in extra.
            case 2:
                {
                    u7.j0_2 navigator = (v7.n_2)this.lifecycle;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry)this.observer;
                    navigator.b().c(entry);
                    ((l3.q_2)this.extra).remove(entry);
                    return;
                }
            // Any id above 2 runs the Function0 first and only then removes the
            // ScreenLifecycleObserver from the owner's lifecycle.
            default:
                {
                    ((Function0)this.lifecycle).invoke();
                    ((androidx.lifecycle.LifecycleOwner)this.observer).getLifecycle().removeObserver((ScreenLifecycleObserver)this.extra);
                    return;
                }
        }
    }
}
