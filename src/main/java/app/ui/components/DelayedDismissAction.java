package app.ui.components;

public final class DelayedDismissAction implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final int id;
    public final androidx.compose.runtime.MutableLongState delayHandler;
    public final xe1.v1_2 channel;

    /**
     * owner is accepted but not stored.
     */
    public DelayedDismissAction(androidx.lifecycle.compose.LifecycleResumePauseEffectScope owner, xe1.v1_2 channel, androidx.compose.runtime.MutableLongState delayHandler, int id) {
        super();
        this.id = id;
        this.channel = channel;
        this.delayHandler = delayHandler;
    }

    @Override
    public void runPauseOrOnDisposeEffect() {
        // Both branches do the same thing; either id clears the channel and then waits 4000 ms.
        switch(this.id) {
            case 0: {
                this.channel.g(null);
                this.delayHandler.setLongValue(4000L);
                break;
            }
            default: {
                this.channel.g(null);
                this.delayHandler.setLongValue(4000L);
                break;
            }
        }
    }
}
