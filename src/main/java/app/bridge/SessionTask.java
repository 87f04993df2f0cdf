package app.bridge;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Applies one session change, chosen by kind, using a time supplied by the caller. Kind 0 stores
 * it as the session timeout, kind 1 resets data and starts a remote fetch, and any other kind
 * records it with the activity tracker.
 */
public final class SessionTask implements Runnable {

    public final int kind;

    /**
     * Must be a DetailActionLambda for kinds 0 and 1 and an AdditionalServiceContinuationHolder
     * otherwise, or the cast throws.
     */
    public final ActionClickedEmitCont target;

    public final long timeMillis;

    public SessionTask(ActionClickedEmitCont actionClickedEmitCont, long time, int kind) {
        this.kind = kind;
        this.timeMillis = time;
        this.target = actionClickedEmitCont;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DetailActionLambda) this.target).persistedState().sessionTimeout.set(this.timeMillis);
                ((DetailActionLambda) this.target).logger().debug.logValue(this.timeMillis, "Session timeout duration set");
                return;
            case 1:
                DetailActionLambda detailActionLambda = (DetailActionLambda) this.target;
                long time = this.timeMillis;
                detailActionLambda.resetData(true, time);
                ((AppContext) detailActionLambda.app).remoteService().fetch(new AtomicReference<>());
                return;
            default:
                AdditionalServiceContinuationHolder holder = (AdditionalServiceContinuationHolder) this.target;
                long time2 = this.timeMillis;
                ((AppContext) holder.app).activityTracker().track(time2);
                // Clears the holder's pending reference once the time has been tracked.
                holder.pending = null;
                return;
        }
    }
}
