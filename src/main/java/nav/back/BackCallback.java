/*
 * Forwards back-gesture callbacks to a CancelableTask: cancel, back, progress and start each call
 * the task's matching method.
 */
package nav.back;

import app.dispatch.CancelableTask;

import backnav.BackCallbackAction;
import backnav.BackGestureEvent;

public final class BackCallback extends BackCallbackAction {

    public final CancelableTask task;

    public BackCallback(CancelableTask oldEvent) {
        super(false);
        this.task = oldEvent;
    }

    @Override
    public void onCancel() {
        this.task.cancel();
    }

    @Override
    public void onBack() {
        this.task.back();
    }

    @Override
    public void onProgress(BackGestureEvent backEvent) {
        this.task.progress(backEvent);
    }

    @Override
    public void onStart(BackGestureEvent backEvent) {
        // Unlike onProgress, the gesture event is not passed on here, and the task is only told
        // that a gesture began.
        this.task.start();
    }
}
