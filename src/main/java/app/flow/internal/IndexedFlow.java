/*
 * Turns one SharedFlow into a Flow whose collect wraps the downstream collector in one of three
 * collector types, built with an integer argument. The fixed index, set once in the constructor,
 * picks both the type and the integer. The wrapper, not the caller's collector, is then subscribed
 * to the shared flow, and the caller's continuation is passed straight through. Because the index
 * never changes, every collection of a given instance builds the same kind of wrapper. A call that
 * finishes without suspending yields Unit, and a suspension marker is handed back unchanged.
 */
package app.flow.internal;

import kotlinx.coroutines.flow.SharedFlow;

import app.cart.flow.IntentEffectCollector;

import app.navigation.state.SubscriptionEffectCollector;

import app.relay.RelayCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped source flow through a collector wrapper chosen by the variant index.
 */
public final class IndexedFlow implements Flow {
    /**
     * Chooses the wrapper in collect. The values 0 to 28 each have their own case. Any other
     * value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * The one source that every collect call subscribes to. It only ever sees the wrapper built
     * for that call.
     */
    public final SharedFlow flow;

    /**
     * Takes the flow first and the index second, the reverse of the field order. The index is not
     * range-checked, so any value outside 0 to 28 quietly takes the default branch.
     */
    public IndexedFlow(SharedFlow flow, int index) {
        this.index = index;
        this.flow = flow;
    }

    /**
     * Builds a new wrapper on every call, so separate collections never share a wrapper instance.
     * The caller's completion is handed to the shared flow unchanged, so when the flow suspends,
     * the caller resumes.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The branches differ only in wrapper type and integer argument. For example, index 6
        // builds new SubscriptionEffectCollector(collector, 2), and index 27 builds new
        // RelayCollector(collector, 9).
        switch (index) {
            // Indexes 0 to 4 use IntentEffectCollector with index plus 20, so index 3 gives 23 and
            // index 4 gives 24.
            case 0: {
                IntentEffectCollector wrapped = new IntentEffectCollector(collector, 20);
                Object outcome = flow.collect(wrapped, completion);
                // Any result other than COROUTINE_SUSPENDED means collection ended without
                // suspending, so Unit is returned. The marker itself is returned as-is so that the
                // caller suspends as well; every branch below repeats this rule.
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 1: {
                IntentEffectCollector wrapped = new IntentEffectCollector(collector, 21);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 2: {
                IntentEffectCollector wrapped = new IntentEffectCollector(collector, 22);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 3: {
                IntentEffectCollector wrapped = new IntentEffectCollector(collector, 23);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 4: {
                IntentEffectCollector wrapped = new IntentEffectCollector(collector, 24);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Indexes 5 to 10 use SubscriptionEffectCollector with index minus 4, so index 5 gives
            // 1 and index 10 gives 6.
            case 5: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 1);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 6: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 2);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 7: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 3);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 8: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 4);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 9: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 5);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 10: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 6);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // The integer passed to SubscriptionEffectCollector jumps here and skips 7 to 9.
            // Indexes 11 to 13 take index minus 1, giving 10 to 12.
            case 11: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 10);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 12: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 11);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 13: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 12);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Indexes 14 to 18 take index plus 1, giving 15 to 19, so 13 and 14 are never passed.
            case 14: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 15);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 15: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 16);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 16: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 17);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 17: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 18);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 18: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 19);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Indexes 19 to 24 take index plus 5, giving 24 to 29, so 20 to 23 are never passed to
            // SubscriptionEffectCollector.
            case 19: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 24);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 20: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 25);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 21: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 26);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 22: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 27);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 23: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 28);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 24: {
                SubscriptionEffectCollector wrapped = new SubscriptionEffectCollector(collector, 29);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Indexes 25 to 28 switch to RelayCollector with index minus 18, so index 25 gives 7
            // and index 28 gives 10.
            case 25: {
                RelayCollector wrapped = new RelayCollector(collector, 7);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 26: {
                RelayCollector wrapped = new RelayCollector(collector, 8);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 27: {
                RelayCollector wrapped = new RelayCollector(collector, 9);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            case 28: {
                RelayCollector wrapped = new RelayCollector(collector, 10);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
            // Catches index 29 and every value outside 0 to 28, all of which use RelayCollector
            // with 11. So index 29, index -1 and index 100 all build the same wrapper.
            default: {
                RelayCollector wrapped = new RelayCollector(collector, 11);
                Object outcome = flow.collect(wrapped, completion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
        }
    }
}
