/*
 * Registers and unregisters a CancelableTask's back handling with one of two dispatchers. When the
 * navigation event dispatcher is present it takes priority, and the back-press holder is used
 * otherwise. Both fields are final, so unregister removes from the same dispatcher that register
 * used.
 */
package nav.back;

import app.backpress.EventDispatcher;
import app.dispatch.CancelableTask;

import backnav.BackCallbackRecord;
import backnav.FallbackHolder;

public final class BackHandler {

    public final EventDispatcher navEventDispatcher;
    public final FallbackHolder backDispatcher;

    public BackHandler(EventDispatcher fallbackScheduler, FallbackHolder fallbackIntent) {
        this.navEventDispatcher = fallbackScheduler;
        this.backDispatcher = fallbackIntent;
        // The expression is null only when both arguments are null: with a null scheduler it falls
        // back to the intent, and with a non-null scheduler it is that scheduler. At least one
        // dispatcher is therefore guaranteed.
        if ((fallbackScheduler == null ? fallbackIntent : fallbackScheduler) == null) {
            throw new IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        }
    }

    public final void register(CancelableTask adapter) {
        // The navigation dispatcher gets the task's record, while the back-press holder gets the
        // task's callback. The two paths register different objects from the same task.
        EventDispatcher fallbackScheduler = this.navEventDispatcher;
        if (fallbackScheduler != null) {
            EventDispatcher.add(fallbackScheduler, (BackCallbackRecord) adapter.record);
            return;
        }
        FallbackHolder fallbackIntent = this.backDispatcher;
        if (fallbackIntent != null) {
            fallbackIntent.add((BackCallback) adapter.callback);
        } else {
            // The constructor rejects the case where both dispatchers are null, so this branch
            // cannot be reached.
            throw new IllegalStateException("Unreachable");
        }
    }

    public final void unregister(CancelableTask adapter) {
        // This mirrors the preference order of register, so the object that was added is the one
        // removed.
        if (this.navEventDispatcher != null) {
            ((BackCallbackRecord) adapter.record).remove();
        } else if (this.backDispatcher != null) {
            ((BackCallback) adapter.callback).remove();
        } else {
            throw new IllegalStateException("Unreachable");
        }
    }
}
