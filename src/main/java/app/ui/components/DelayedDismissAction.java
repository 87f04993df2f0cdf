/*
 * Pause-or-dispose effect result that cancels a captured Job and stores 4000 into a shared long
 * state.
 */
package app.ui.components;

public final class DelayedDismissAction implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final int id;
    public final androidx.compose.runtime.MutableLongState delayHandler;
    public final kotlinx.coroutines.Job channel;

    /**
     * The owner scope is accepted but not kept; only the job, the long state and id are stored.
     */
    public DelayedDismissAction(androidx.lifecycle.compose.LifecycleResumePauseEffectScope owner, kotlinx.coroutines.Job channel, androidx.compose.runtime.MutableLongState delayHandler, int id) {
        super();
        this.id = id;
        this.channel = channel;
        this.delayHandler = delayHandler;
    }

    @Override
    public void runPauseOrOnDisposeEffect() {
        // Both branches do the same thing; either id cancels the job and then waits 4000 ms.
        switch(this.id) {
            case 0: {
                // A null cause cancels with the default cancellation exception; cancelling a job
                // that has already finished has no effect.
                this.channel.cancel(null);
                this.delayHandler.setLongValue(4000L);
                break;
            }
            default: {
                this.channel.cancel(null);
                this.delayHandler.setLongValue(4000L);
                break;
            }
        }
    }
}
