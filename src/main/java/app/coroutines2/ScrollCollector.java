/*
 * Collects scroll events by running a MultiCaseSuspendLambda, which holds this collector and the
 * given collector, inside coroutineScope. It holds a fresh l1.r1_2 state and a TaggedValue with
 * kind 0 that points back to this object. The StateUpdateCallback given at construction is kept
 * for that lambda to use.
 */
package app.coroutines2;

import app.flow13.SuspendDispatchLambda;
import app.payment.ui2.MultiCaseSuspendLambda;
import app.ui.content.StateUpdateCallback;

public final class ScrollCollector implements AjaxFinishedEffectCont {

    public final l1.r1_2 indicationState;
    public final StateUpdateCallback stateUpdate;

    public ScrollCollector(StateUpdateCallback stateUpdate) {
        this.stateUpdate = stateUpdate;
        this.indicationState = new l1.r1_2();
        // Assigned in the constructor, so the TaggedValue always points to a fully set-up
        // collector field set apart from tagged itself.
        this.tagged = new TaggedValue(0, this);
    }

    public final TaggedValue tagged;

    @Override
    public final Object collect(SuspendDispatchLambda collector, BackPressedCont continuation) {
        androidx.compose.foundation.MutatePriority mode = androidx.compose.foundation.MutatePriority.Default;
        // coroutineScope returns only after the lambda and every child it launches have finished,
        // and it rethrows their failure.
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                new MultiCaseSuspendLambda(this, collector, null),
                continuation);
        // The suspension marker is returned as-is so the caller suspends; any completed result
        // becomes Unit.INSTANCE.
        boolean marker = result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return marker ? result : kotlin.Unit.INSTANCE;
    }
}
