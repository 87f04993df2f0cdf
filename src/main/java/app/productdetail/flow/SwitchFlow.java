/*
 * Wraps one upstream flow and, on each collect, uses an index fixed at construction to choose how
 * to view the upstream and which collector to build around the caller's collector, then starts the
 * upstream collection into that collector. Most branches cast the upstream to a concrete flow
 * type, so the index and the upstream's runtime class must agree. Every branch hands the caller's
 * continuation straight on, so any suspension happens inside the upstream's collect and the chosen
 * collector, never here. The outcome is reduced to either the suspension marker or Unit.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import order.flow.OrderFlowCollector;

// Collects the upstream flow through the collector selected by index.
public final class SwitchFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Branch selector, set once and never changed, so one instance always takes the same branch;
     * nothing checks its range, and any value outside 0 to 28, negatives included, takes the
     * fallback after the switch.
     */
    public final int index;
    /**
     * Held as a plain Flow but cast in every branch, so a runtime class that differs from the one
     * the index expects makes collect throw ClassCastException before anything is collected.
     */
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Both values are stored as given without checks; a null upstream only fails later, when
     * collect calls through the cast reference.
     */
    public SwitchFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Runs one collection of the upstream; this object keeps no state between calls, and each call
     * builds a new collector instance, so separate collections never share one.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Dispatch on index: for example, index 3 casts upstream to FlowMapper and collects into a
        // ProductDetailIntentFilter built from the caller's collector and 6, while index 5 casts
        // to OrderFlowCollector and uses ProductDetailIntentMapper2 with 6; the numbers are handed
        // on unchanged and read only by those classes.
        switch (index) {
            case 0: {
                // Indices 0 to 2 share the FlowIndexSwitch view and the ProductDetailIntentFilter
                // collector, differing only in the number handed over, 3, 4 or 5.
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentFilter(collector, 3), continuation);
                // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends too;
                // any other result collapses to Unit.INSTANCE.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 1: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentFilter(collector, 4), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 2: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentFilter(collector, 5), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 3: {
                // Index 3 is the only ProductDetailIntentFilter branch that views upstream as
                // FlowMapper rather than FlowIndexSwitch.
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentFilter(collector, 6), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 4: {
                // Index 4 alone expects a ProductSectionFlow upstream.
                Object result = ((ProductSectionFlow)upstream).collect(new ProductDetailIntentFilter(collector, 7), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 5: {
                // Indices 5 to 10 expect an OrderFlowCollector upstream and use
                // ProductDetailIntentMapper2 with 6, 7, 8, 10, 11, 12; 9 is skipped, so the number
                // cannot be derived by adding a constant to the index.
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 6), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 6: {
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 7), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 7: {
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 8: {
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 10), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 9: {
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 11), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 10: {
                Object result = ((OrderFlowCollector)upstream).collect(new ProductDetailIntentMapper2(collector, 12), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 11: {
                // Indices 11 to 19 go back to the FlowIndexSwitch view with
                // ProductDetailIntentMapper2, numbered 14 to 20 and then 22 and 23, so index 18
                // maps to 22, not 21.
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 14), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 12: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 15), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 13: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 16), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 14: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 17), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 15: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 18), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 16: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 19), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 17: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 20), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 18: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 22), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 19: {
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 23), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 20: {
                // Index 20 builds its collector from the number 21 alone; unlike every other
                // branch, the caller's collector is not given to it here.
                Object result = ((FlowIndexSwitch)upstream).collect(new ContinuationDispatcher(21), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 21: {
                // Index 21 keeps the FlowIndexSwitch view with ProductDetailIntentMapper2 and 25.
                Object result = ((FlowIndexSwitch)upstream).collect(new ProductDetailIntentMapper2(collector, 25), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 22: {
                // From index 22 on, every branch, the fallback included, views upstream as
                // FlowMapper.
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper2(collector, 29), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 23: {
                // Indices 23 to 27 switch to ProductDetailIntentMapper, whose numbers 0 to 4 equal
                // the index minus 23, so index 25 passes 2.
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 0), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 24: {
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 1), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 25: {
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 2), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 26: {
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 3), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 27: {
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 4), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

            case 28: {
                // Index 28 returns to ProductDetailIntentMapper2 with 24, even though it sits
                // after the ProductDetailIntentMapper run.
                Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper2(collector, 24), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }

        }
        // Fallback for any index not listed, such as 29 or -1: it casts upstream to FlowMapper and
        // uses ProductDetailIntentMapper with 6, so an out-of-range index still collects as long
        // as the upstream is a FlowMapper.
        Object result = ((FlowMapper)upstream).collect(new ProductDetailIntentMapper(collector, 6), continuation);
        // No branch catches anything, so exceptions from the cast, the upstream or the collector
        // pass straight to the caller.
        return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
    }
}
