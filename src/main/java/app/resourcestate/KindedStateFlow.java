/*
 * Lets a builder flow be collected through one of two wrapping collectors, chosen by an integer
 * fixed at construction. collect returns COROUTINE_SUSPENDED when the inner collect suspends, and
 * Unit.INSTANCE once it returns.
 */
package app.resourcestate;

import app.catalog.flow2.IntentMapperCollector;
import app.flow5.SuggestIntentFlowMapper;

import app.flow3.BuilderFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KindedStateFlow implements Flow {
    public final int kind;
    public final BuilderFlow source;

    public KindedStateFlow(BuilderFlow source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return switch (this.kind) {
            // Only kind 0 uses SuggestIntentFlowMapper, with the fixed argument 28.
            case 0 -> {
                SuggestIntentFlowMapper mapper = new SuggestIntentFlowMapper(flowCollector, 28);
                Object result = this.source.collect(mapper, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Every other kind, negatives included, wraps the caller's collector in
            // IntentMapperCollector with argument 6; for example, kind 1 or kind 5.
            default -> {
                IntentMapperCollector intentMapperCollector = new IntentMapperCollector(flowCollector, 6);
                Object result = this.source.collect(intentMapperCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }
}
