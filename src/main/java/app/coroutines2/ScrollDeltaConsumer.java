/*
 * Turns scroll deltas into calls on the state's onDelta function and records the sign of the
 * consumed amount in the state's two direction flags.
 */
package app.coroutines2;

public final class ScrollDeltaConsumer implements ItemDimens {

    public final CancelReasonsContinuation scrollState;

    public ScrollDeltaConsumer(CancelReasonsContinuation scrollState) {
        this.scrollState = scrollState;
    }

    // Passes the delta on and records the direction of the consumed amount.
    @Override
    public final float scrollBy(float delta) {
        if (Float.isNaN(delta)) {
            // A NaN delta consumes nothing and leaves both direction flags as they were.
            return 0.0F;
        }
        CancelReasonsContinuation state = this.scrollState;
        float consumed = ((Number) state.onDelta.invoke(delta)).floatValue();
        // Example: consumed -3 sets backward true and forward false; consumed 0 clears both flags.
        state.scrolledForward.setValue(consumed > 0.0F);
        state.scrolledBackward.setValue(consumed < 0.0F);
        return consumed;
    }

}
