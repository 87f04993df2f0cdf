/*
 * Wraps an upstream flow and, when collected, passes its values through one of two adapters to the
 * downstream collector. Kind 0 uses IntentEffectCollector with variant 8. Every other kind uses
 * IntentStateMapper with variant 1.
 */
package app.flow25;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.emit11.IntentStateMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SwitchingFlowCollector implements Flow {
    public final int kind;
    public final Flow upstream;

    public SwitchingFlowCollector(Flow combinedFlow, int kind) {
        this.kind = kind;
        this.upstream = combinedFlow;

    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        switch (this.kind) {
            case 0:
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(collector, 8);
                Object collected = upstream.collect(intentEffectCollector, completion);
                // COROUTINE_SUSPENDED is passed through unchanged so that the caller suspends. Any
                // other upstream result is replaced by Unit.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            default:
                IntentStateMapper intentStateMapper = new IntentStateMapper(collector, 1);
                Object mapped = upstream.collect(intentStateMapper, completion);
                // The same suspension rule applies: only the suspended marker is returned as it
                // is.
                return mapped != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : mapped;
        }
    }
}
