/*
 * Adapts one upstream flow into a Flow whose collect wraps the downstream collector and forwards
 * collection to that upstream. The caseIndex fixed at construction chooses, in a single switch,
 * both the concrete type the upstream is cast to and which wrapper class and numeric variant is
 * built; indexes 0 to 28 have their own cases and any other value takes the trailing path. Several
 * cases expect the upstream to be a FlowSourceOperator, so collection can pass through a second
 * switch there that wraps the collector again. Each path returns COROUTINE_SUSPENDED unchanged
 * when the upstream suspends and Unit otherwise.
 */
package app.order.flow;

import afterorder.IndexedFlowOperator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.complaint.mapping.IntentEffectCollector;
import app.discussion.postlist.IndexedFlowSwitch;
import app.discussion.postlist.PostListIntentCollector;
import app.intent.route.IntentRouteCollector;
import app.flow18.CollectRouter;
import app.cart.verification2.IndexedFlowWrapper;

public final class FlowOperator implements Flow {
    /**
     * Final and set once, so every collect on one instance takes the same branch and builds the
     * same kind of wrapper.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the branch that caseIndex selects; for example,
     * index 9 expects an IndexedFlowSwitch, and a FlowSourceOperator there would throw
     * ClassCastException when collect runs.
     */
    public final Flow upstream;

    /**
     * Takes upstream first and the index second; nothing is checked here, so a mismatched pair
     * only fails once collect is called.
     */
    public FlowOperator(Flow upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    /**
     * Each call builds a new wrapper around the given collector, so separate collections never
     * share a wrapper instance.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The index picks both the concrete upstream type and the collector variant.
        switch (caseIndex) {
            // Indexes 0 and 1 both read a CollectRouter and differ only in the OrderIntentMapper
            // variant, 7 versus 8.
            case 0: {
                Object o = ((CollectRouter) upstream).collect(
                        new OrderIntentMapper(collector, 7),
                        continuation
                );
                // COROUTINE_SUSPENDED is a singleton, so a reference comparison suffices; any
                // other completion value from upstream is dropped and Unit returned in its place.
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 1: {
                Object o = ((CollectRouter) upstream).collect(
                        new OrderIntentMapper(collector, 8),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // The only branch that reads an IndexedFlowOperator, with OrderIntentMapper variant 9.
            case 2: {
                Object o = ((IndexedFlowOperator) upstream).collect(
                        new OrderIntentMapper(collector, 9),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Hands an OrderIntentMapper with variant 10 to a FlowSourceOperator, whose own
            // caseIndex then wraps it once more before it reaches the shared source.
            case 3: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new OrderIntentMapper(collector, 10),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // The one branch without a cast: any Flow is accepted here, so this index cannot fail
            // with ClassCastException on the upstream.
            case 4: {
                Object o = upstream.collect(
                        new OrderIntentMapper(collector, 12),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Indexes 5 through 8 all feed a FlowSourceOperator, with IntentRouteCollector
            // variants 2, 9, 10 and 11; the variant does not follow the case number.
            case 5: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new IntentRouteCollector(collector, 2),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 6: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new IntentRouteCollector(collector, 9),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 7: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new IntentRouteCollector(collector, 10),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 8: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new IntentRouteCollector(collector, 11),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Index 9 is the last IntentRouteCollector case, with variant 12, and the first here
            // to read an IndexedFlowSwitch.
            case 9: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentRouteCollector(collector, 12),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Indexes 10 to 16 build PostListIntentCollector; the upstream is an IndexedFlowSwitch
            // for 10, 11, 15 and 16 but a FlowSourceOperator for 12, 13 and 14.
            case 10: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new PostListIntentCollector(collector, 4),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 11: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new PostListIntentCollector(collector, 5),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 12: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new PostListIntentCollector(collector, 9),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 13: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new PostListIntentCollector(collector, 11),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 14: {
                Object o = ((FlowSourceOperator) upstream).collect(
                        new PostListIntentCollector(collector, 12),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 15: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new PostListIntentCollector(collector, 17),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 16: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new PostListIntentCollector(collector, 22),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Indexes 17 onward build IntentEffectCollector. From 20 to 27 the variant is the
            // index minus 2 (index 24 gives 22), while 17, 18 and 28 give the index minus 1.
            case 17: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 16),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 18: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 17),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            // Index 19 alone reads an IndexedFlowWrapper and uses variant 15, out of step with the
            // indexes around it.
            case 19: {
                Object o = ((IndexedFlowWrapper) upstream).collect(
                        new IntentEffectCollector(collector, 15),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 20: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 18),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 21: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 19),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 22: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 20),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 23: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 21),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 24: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 22),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 25: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 23),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 26: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 24),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 27: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 25),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }

            case 28: {
                Object o = ((IndexedFlowSwitch) upstream).collect(
                        new IntentEffectCollector(collector, 27),
                        continuation
                );
                return o != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : o;
            }
        }

        // Reached by any caseIndex not matched above, negative ones included, such as 29 or -1;
        // these read an IndexedFlowSwitch and use IntentEffectCollector variant 28.
        Object o = ((IndexedFlowSwitch) upstream).collect(
                new IntentEffectCollector(collector, 28),
                continuation
        );
        return o != CoroutineSingletons.COROUTINE_SUSPENDED
                ? Unit.INSTANCE
                : o;
    }
}
