/*
 * Adapts one upstream flow to a downstream collector, choosing by an integer variant both the
 * concrete type the upstream is cast to and the wrapping collector (SwitchingFlowCollector,
 * IndexedFlowCollector, CatalogIntentRouter, IndexedCollector or ChatIntentCollector) together
 * with its int tag. collect wraps the caller's collector, hands the wrapper to the upstream's
 * collect with the same continuation, and reports either the suspension marker or Unit. Each
 * collect call builds a fresh wrapper; the instance keeps no other state. Instances can chain,
 * since variant 24 expects another ForwardingFlow as its upstream.
 */
package app.announcement2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.cart2.CartFlow;
import app.catalog.flow.CatalogFlow;
import app.catalog.flow.CatalogIntentRouter;
import app.catalog.flow.IndexedCollector;
import app.catalog.flow2.UpstreamFlow;
import app.chat.detail.ChatIntentCollector;
import app.chat.detail.DispatchFlow;
import app.flow5.IndexedFlowCollector;
import app.flow9.SwitchingFlowCollector;
import app.resourcestate.KindedStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ForwardingFlow implements Flow {
    /**
     * Selects the switch branch in collect; 0 to 28 each have their own branch and every other
     * value, negatives included, falls to the default branch.
     */
    public final int variant;
    /**
     * Must really be the type the chosen variant casts it to, for example a SourceFlow for variant
     * 2, or collect fails with ClassCastException.
     */
    public final Flow upstream;

    /**
     * Nothing is checked here; a mismatched flow or variant only shows up when collect runs.
     */
    public ForwardingFlow(Flow flow, int i) {
        this.variant = i;
        this.upstream = flow;
    }

    /**
     * Wraps the given collector, delegates collection to the upstream on the caller's
     * continuation, and converts the upstream's result: variant 6 wraps in IndexedFlowCollector
     * with tag 0, and if the upstream returns anything other than the suspension marker the caller
     * receives Unit.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // Shared return value for every branch that finishes without suspending.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0 to 5 wrap in SwitchingFlowCollector with tags 18, 19, 20, 22, 28 and 29
            // respectively.
            case 0:
                collect = ((CartFlow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, 18), continuation);
                // The suspension marker is passed up unchanged so the caller suspends as well; any
                // other completion becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = ((UpstreamFlow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, 19), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            case 2:
                Object collect3 = ((SourceFlow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, 20), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            case 3:
                Object collect4 = ((Flow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, 22), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
            case 4:
                // collecting this flow never completes normally
                ((MutableStateFlow) this.upstream).collect(new SwitchingFlowCollector(flowCollector, 28), continuation);
                // The value returned by the call above is ignored; this branch hands back the
                // suspension marker in every case, so its caller never receives Unit from it.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                // Variant 5 collects from the wrapper's field a rather than from the wrapper,
                // using SwitchingFlowCollector tag 29.
                StateFlow wrapper = (StateFlow) this.upstream;
                SwitchingFlowCollector switchingFlowCollector = new SwitchingFlowCollector(flowCollector, 29);
                Object collect6 = wrapper.a.collect(switchingFlowCollector, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : unit;
            // Variants 6 to 14 wrap in IndexedFlowCollector with tags 0, 21, 22, 23, 24, 25, 26,
            // 27 and 29 in that order.
            case 6:
                Object collect7 = ((Flow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 0), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : unit;
            case 7:
                Object collect8 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 21), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : unit;
            case 8:
                Object collect9 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 22), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : unit;
            case 9:
                Object collect10 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 23), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : unit;
            case 10:
                Object collect11 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 24), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : unit;
            case 11:
                Object collect12 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 25), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : unit;
            case 12:
                Object collect13 = ((SourceFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 26), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : unit;
            case 13:
                // Only variant 13 expects a KindedStateFlow upstream.
                Object collect14 = ((KindedStateFlow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 27), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : unit;
            case 14:
                Object collect15 = ((Flow) this.upstream).collect(new IndexedFlowCollector(flowCollector, 29), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : unit;
            // Variants 15 to 17 wrap in CatalogIntentRouter with tags 27, 28 and 29.
            case 15:
                Object collect16 = ((SourceFlow) this.upstream).collect(new CatalogIntentRouter(flowCollector, 27), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : unit;
            case 16:
                Object collect17 = ((SourceFlow) this.upstream).collect(new CatalogIntentRouter(flowCollector, 28), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : unit;
            case 17:
                Object collect18 = ((SourceFlow) this.upstream).collect(new CatalogIntentRouter(flowCollector, 29), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : unit;
            // Variants 18 to 28 wrap in IndexedCollector, tags 0, 1, 2, 4, 5, 6, 8, 10, 12, 23 and
            // 25 in order, over varying upstream types.
            case 18:
                Object collect19 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 0), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : unit;
            case 19:
                Object collect20 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 1), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : unit;
            case 20:
                Object collect21 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 2), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : unit;
            case 21:
                Object collect22 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 4), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : unit;
            case 22:
                Object collect23 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 5), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : unit;
            case 23:
                Object collect24 = ((SourceFlow) this.upstream).collect(new IndexedCollector(flowCollector, 6), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : unit;
            case 24:
                // The upstream here is itself a ForwardingFlow, so its own variant adds a second
                // wrapping layer beneath this IndexedCollector.
                Object collect25 = ((ForwardingFlow) this.upstream).collect(new IndexedCollector(flowCollector, 8), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : unit;
            case 25:
                // Upstream is the kotlinx.coroutines internal ChannelFlowTransformLatest type,
                // wrapped with IndexedCollector tag 10.
                Object collect26 = ((kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest) this.upstream).collect(new IndexedCollector(flowCollector, 10), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : unit;
            case 26:
                Object collect27 = ((CatalogFlow) this.upstream).collect(new IndexedCollector(flowCollector, 12), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : unit;
            case 27:
                Object collect28 = ((CatalogFlow) this.upstream).collect(new IndexedCollector(flowCollector, 23), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : unit;
            case 28:
                Object collect29 = ((DispatchFlow) this.upstream).collect(new IndexedCollector(flowCollector, 25), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : unit;
            // Every variant outside 0 to 28 lands here and needs a CatalogFlow upstream, wrapped
            // in ChatIntentCollector with tag 23.
            default:
                Object collect30 = ((CatalogFlow) this.upstream).collect(new ChatIntentCollector(flowCollector, 23), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : unit;
        }
    }
}
