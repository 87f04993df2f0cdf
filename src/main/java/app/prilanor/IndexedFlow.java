/*
 * Adapts a shared flow so that each collector attached to it is first wrapped in one of three
 * collector types, picked by an integer fixed at construction. collect builds the wrapper for the
 * current kind, gives it the caller's collector, hands it to the shared flow's collect and passes
 * that call's suspension straight through. Values therefore travel from the shared flow into the
 * wrapper rather than directly to the caller. The same instance can be collected many times, and
 * each call builds a fresh wrapper, so collections share no wrapper state.
 */
package app.prilanor;

import app.box2box.actions.IntentRouteCollector;
import app.feedback4.FeedbackIntentCollector;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * As a plain Flow implementation, collect follows the raw continuation protocol: it returns either
 * COROUTINE_SUSPENDED or a completion value.
 */
public final class IndexedFlow implements Flow {
    /**
     * Fixed for the lifetime of the flow. Values 0 to 28 have dedicated cases, and every other
     * value, including negatives, falls to the default FeedbackIntentCollector branch.
     */
    public final int kind;
    /**
     * The reference is stored as given, so every collection of this flow subscribes to the same
     * shared source.
     */
    public final SharedFlow source;

    /**
     * Parameter order is source and then kind, the reverse of the field order. No range check is
     * made on i.
     */
    public IndexedFlow(SharedFlow source, int i) {
        this.kind = i;
        this.source = source;
    }

    // kind selects which collector wraps the downstream collector
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each case follows the same pattern. It builds the wrapper from the caller's collector
        // and a fixed second argument, then collects the source into it. It returns
        // COROUTINE_SUSPENDED unchanged so the caller suspends, or Unit.INSTANCE once the inner
        // collect has returned.
        return switch (this.kind) {
            // Kinds 0 and 1 map to KindedCollector arguments 1 and 2. Kinds 2 to 7 then jump to 6
            // through 11; for example, kind 3 gives new KindedCollector(flowCollector, 7).
            case 0 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 1);
                // Exceptions thrown by the source's collect or by the wrapper are not caught here
                // and reach the caller unchanged.
                Object result = this.source.collect(collector, continuation);
                // The comparison is by identity with COROUTINE_SUSPENDED. Any other return value,
                // whatever it is, is replaced by Unit.INSTANCE.
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 2);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 6);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 7);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 8);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 9);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 10);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 11);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Kinds 8 to 17 map to KindedCollector arguments 20 to 29, that is, argument = kind +
            // 12; kind 12 gives 24.
            case 8 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 20);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 21);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 22);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 23);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 24);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 25);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 26);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 27);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 28);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 29);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Kind 18 breaks the kind + 12 pattern above and uses argument 19, not 30.
            case 18 -> {
                KindedCollector collector = new KindedCollector(flowCollector, 19);
                Object result = this.source.collect(collector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Kinds 19 to 26 switch to IntentRouteCollector with argument kind - 19, so kind 19
            // gives 0 and kind 26 gives 7.
            case 19 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 0);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 1);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 2);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 3);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 4);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 5);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 25 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 6);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 26 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 7);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Kinds 27 and 28 keep IntentRouteCollector but use arguments 28 and 29, equal to kind
            // + 1 rather than kind - 19.
            case 27 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 28);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28 -> {
                IntentRouteCollector intentRouteCollector = new IntentRouteCollector(flowCollector, 29);
                Object result = this.source.collect(intentRouteCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, such as 29 or -1, lands here and wraps the caller's
            // collector in FeedbackIntentCollector with argument 0.
            default -> {
                FeedbackIntentCollector feedbackIntentCollector = new FeedbackIntentCollector(flowCollector, 0);
                Object result = this.source.collect(feedbackIntentCollector, continuation);
                yield result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }
}
