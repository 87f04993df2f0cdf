/*
 * Flow collector that hands each emitted value to a single Function1 target and returns Unit right
 * away. The kind fixes the cast: 0 expects ResourceState, 1 a Pair whose second element is
 * forwarded, 2 SideEffect, and any other kind OneShotEvent.
 */
package app.compose2;

import cz.pridador.base.utils.navigation.command.SideEffect;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import app.mvi.OneShotEvent;

public final class ResourceEmitter implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;

    public final kotlin.jvm.functions.Function1 target;

    public ResourceEmitter(kotlin.jvm.functions.Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int index;
        switch (kind) {
            case 0:
                ResourceState state = (ResourceState) value;
                target.invoke(state);
                break;
            case 1:
                kotlin.Pair filteredState = (kotlin.Pair) value;
                // Only the second element reaches the target, narrowed to int and boxed again; for
                // example, a Pair whose second element is 3L forwards Integer 3.
                index = ((Number) filteredState.getSecond()).intValue();
                Integer index2 = index;
                target.invoke(index2);
                break;
            case 2:
                SideEffect sideEffectState = (SideEffect) value;
                target.invoke(sideEffectState);
                break;
            default:
                OneShotEvent oneShotEventState = (OneShotEvent) value;
                target.invoke(oneShotEventState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
