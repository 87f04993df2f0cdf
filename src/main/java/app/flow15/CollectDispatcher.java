/*
 * Implements a Flow whose collect picks one of thirty branches from the variant fixed at
 * construction. Each branch casts the upstream to a fixed type, wraps the downstream collector in
 * an adapter built with a branch-specific integer, and collects the upstream through it, so
 * emitted values reach the caller's collector only through that adapter. Because variant 28 and
 * the default branch expect another CollectDispatcher as upstream, instances can be chained, each
 * level adding one adapter. The collect result is reduced to either the suspension marker or Unit.
 */
package app.flow15;

import app.flow.continuation2.CartSummaryFlowMapper;
import app.flow.continuation2.CartSummaryIntentCollector;
import app.flow.continuation2.PartitionedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final and set once, so every collect call on one instance takes the same branch.
 */
public final class CollectDispatcher implements Flow {
    /**
     * Branch selector read on every collect; values 0 to 28 have dedicated cases and any other
     * int, negative included, falls to the default branch.
     */
    public final int variant;
    /**
     * Its runtime class must match the cast of the branch chosen by variant, e.g. PartitionedFlow
     * for variant 3, or collect throws ClassCastException.
     */
    public final Flow upstream;

    /**
     * The parameter order is upstream first, then the branch index; neither is checked here, so a
     * mismatched pair only surfaces when collect runs.
     */
    public CollectDispatcher(Flow upstream, int caseIndex) {
        variant = caseIndex;
        this.upstream = upstream;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the upstream collection suspends, so the caller's
     * continuation is resumed later; otherwise returns Unit.INSTANCE and drops whatever other
     * value the upstream returned.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each variant wraps the downstream collector in its own adapter before collecting the upstream flow.
        switch (variant) {
            // Variants 0 to 2 expect a CancellationViewContinuation upstream and use
            // IntentEffectCollector with 13, 14 and 15 respectively.
            case 0:
                Object obj = ((CancellationViewContinuation) this.upstream).collect(new IntentEffectCollector(collector, 13), continuation);
                // Identity check against the marker: any other result, null included, becomes
                // Unit.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            case 1:
                Object obj2 = ((CancellationViewContinuation) this.upstream).collect(new IntentEffectCollector(collector, 14), continuation);
                return obj2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj2;
            case 2:
                Object obj3 = ((CancellationViewContinuation) this.upstream).collect(new IntentEffectCollector(collector, 15), continuation);
                return obj3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj3;
            // Variants 3 and 4 switch to a PartitionedFlow upstream with IntentEffectCollector
            // indices 17 and 18.
            case 3:
                Object obj4 = ((PartitionedFlow) this.upstream).collect(new IntentEffectCollector(collector, 17), continuation);
                return obj4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj4;
            case 4:
                Object obj5 = ((PartitionedFlow) this.upstream).collect(new IntentEffectCollector(collector, 18), continuation);
                return obj5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj5;
            // From variant 5 through 21 the adapter is CartSummaryIntentCollector with index
            // variant plus 7, so 5 gives 12 and 21 gives 28; the upstream cast still varies per
            // case.
            case 5:
                Object obj6 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 12), continuation);
                return obj6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj6;
            case 6:
                Object obj7 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 13), continuation);
                return obj7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj7;
            case 7:
                Object obj8 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 14), continuation);
                return obj8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj8;
            case 8:
                Object obj9 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 15), continuation);
                return obj9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj9;
            case 9:
                Object obj10 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 16), continuation);
                return obj10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj10;
            case 10:
                Object obj11 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 17), continuation);
                return obj11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj11;
            case 11:
                Object obj12 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 18), continuation);
                return obj12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj12;
            case 12:
                Object obj13 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 19), continuation);
                return obj13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj13;
            case 13:
                Object obj14 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 20), continuation);
                return obj14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj14;
            // Variant 14 needs only the Flow interface, so any upstream implementation is accepted
            // here.
            case 14:
                Object obj15 = ((Flow) this.upstream).collect(new CartSummaryIntentCollector(collector, 21), continuation);
                return obj15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj15;
            // Variants 15 and 16 go back to a CancellationViewContinuation upstream.
            case 15:
                Object obj16 = ((CancellationViewContinuation) this.upstream).collect(new CartSummaryIntentCollector(collector, 22), continuation);
                return obj16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj16;
            case 16:
                Object obj17 = ((CancellationViewContinuation) this.upstream).collect(new CartSummaryIntentCollector(collector, 23), continuation);
                return obj17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj17;
            case 17:
                Object obj18 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 24), continuation);
                return obj18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj18;
            case 18:
                Object obj19 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 25), continuation);
                return obj19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj19;
            case 19:
                Object obj20 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 26), continuation);
                return obj20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj20;
            case 20:
                Object obj21 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 27), continuation);
                return obj21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj21;
            case 21:
                Object obj22 = ((PartitionedFlow) this.upstream).collect(new CartSummaryIntentCollector(collector, 28), continuation);
                return obj22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj22;
            // From variant 22 on, CartSummaryFlowMapper is used with index variant minus 22, e.g.
            // 22 gives 0 and 27 gives 5.
            case 22:
                Object obj23 = ((PartitionedFlow) this.upstream).collect(new CartSummaryFlowMapper(collector, 0), continuation);
                return obj23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj23;
            case 23:
                Object obj24 = ((PartitionedFlow) this.upstream).collect(new CartSummaryFlowMapper(collector, 1), continuation);
                return obj24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj24;
            // Variant 24 is the only CartSummaryFlowMapper case over a
            // CancellationViewContinuation upstream.
            case 24:
                Object obj25 = ((CancellationViewContinuation) this.upstream).collect(new CartSummaryFlowMapper(collector, 2), continuation);
                return obj25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj25;
            case 25:
                Object obj26 = ((PartitionedFlow) this.upstream).collect(new CartSummaryFlowMapper(collector, 3), continuation);
                return obj26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj26;
            case 26:
                Object obj27 = ((PartitionedFlow) this.upstream).collect(new CartSummaryFlowMapper(collector, 4), continuation);
                return obj27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj27;
            case 27:
                Object obj28 = ((PartitionedFlow) this.upstream).collect(new CartSummaryFlowMapper(collector, 5), continuation);
                return obj28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj28;
            // Variant 28 nests dispatchers: the inner CollectDispatcher wraps this mapper in its
            // own adapter, so values pass from the inner upstream through the inner adapter and
            // this mapper to collector.
            case 28:
                Object obj29 = ((CollectDispatcher) this.upstream).collect(new CartSummaryFlowMapper(collector, 6), continuation);
                return obj29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj29;
            // Any variant outside 0 to 28, such as 29 or -1, lands here with index 7 and also
            // requires a CollectDispatcher upstream.
            default:
                Object obj30 = ((CollectDispatcher) this.upstream).collect(new CartSummaryFlowMapper(collector, 7), continuation);
                return obj30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj30;
        }
    }
}
