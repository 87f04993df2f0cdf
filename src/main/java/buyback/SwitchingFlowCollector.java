/*
 * Adapts one upstream flow to a downstream collector. The integer kind, fixed at construction,
 * picks which wrapper collector to build, which int selector it carries and which concrete
 * upstream type to cast to. collect is the only entry point: it wraps the downstream collector,
 * hands it to the upstream's own collect, and reduces the outcome to either COROUTINE_SUSPENDED or
 * Unit. Both fields are final, so no state changes between calls.
 */
package buyback;

import app.b2b.sideeffect.IntentEffectMapper;
import app.complaint.detail.ComplaintDetailCollector;
import app.complaint.detail.BelnoLinSwitch;
import app.galsalix.ComplaintDetailEffectMapper;
import app.galsalix.IndexedFlow;
import app.galsalix.IntentRouteCollector;
import app.flow12.RoutingFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Collects the upstream flow through a collector wrapper chosen by kind.
public final class SwitchingFlowCollector implements Flow {
    /**
     * Switch key read on every collect; 0 to 28 select explicit cases, and any other value,
     * including negatives, falls to the default branch. Nothing checks it at construction.
     */
    public final int kind;
    /**
     * Declared as plain Flow, but each branch casts it to the concrete type its kind expects:
     * RoutingFlow, IndexedFlow, BelnoLinSwitch or SwitchingFlowCollector. A mismatch shows up as a
     * ClassCastException only when collect runs, not when the object is built.
     */
    public final Flow upstream;

    /**
     * Stores both arguments as given; the caller must pair each kind with the upstream type that
     * its branch casts to, because nothing here checks it.
     */
    public SwitchingFlowCollector(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    /**
     * Every branch follows one pattern: cast upstream, wrap flowCollector in a new collector
     * carrying a selector, call the upstream collect with the same continuation, then return
     * COROUTINE_SUSPENDED unchanged or Unit.INSTANCE for any other result. A fresh wrapper is
     * built on each call. Example: kind 4 casts to IndexedFlow and collects into
     * IntentRouteCollector(flowCollector, 20).
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Cases group by wrapper class: 0 to 2 use IntentEffectMapper, 3 to 9
        // IntentRouteCollector, 10 to 14 ComplaintDetailEffectMapper, and 15 onward
        // ComplaintDetailCollector. Selectors do not track kind one to one, so moving a case means
        // changing both numbers together.
        switch (this.kind) {
            // Kinds 0 to 2 need a RoutingFlow upstream and pass selectors 19, 20 and 21.
            case 0:
                Object collect = ((RoutingFlow) this.upstream).collect(new IntentEffectMapper(flowCollector, 19), continuation);
                // Identity check against the suspension marker; any other outcome becomes Unit,
                // the value a completed flow collect returns.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                // Returning the marker itself passes the suspension up to this method's caller.
                return collect;
            case 1:
                Object collect2 = ((RoutingFlow) this.upstream).collect(new IntentEffectMapper(flowCollector, 20), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = ((RoutingFlow) this.upstream).collect(new IntentEffectMapper(flowCollector, 21), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            // Kinds 3 and 4 cast to IndexedFlow and use selectors 19 and 20, the same numbers as
            // kinds 0 and 1 but on a different wrapper class.
            case 3:
                Object collect4 = ((IndexedFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 19), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                Object collect5 = ((IndexedFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 20), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            // Kinds 5, 6, 8 and 9 take a RoutingFlow and map to selectors 24, 25, 27 and 28; kind
            // 7 between them needs a different upstream type.
            case 5:
                Object collect6 = ((RoutingFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 24), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 6:
                Object collect7 = ((RoutingFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 25), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            // Kind 7 expects another SwitchingFlowCollector as upstream, so instances can be
            // nested. Example: if the inner one has kind 0, the downstream is first wrapped in
            // IntentRouteCollector with 26, then the inner instance wraps that in
            // IntentEffectMapper with 19 before collecting its RoutingFlow.
            case 7:
                Object collect8 = ((SwitchingFlowCollector) this.upstream).collect(new IntentRouteCollector(flowCollector, 26), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 8:
                Object collect9 = ((RoutingFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 27), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 9:
                Object collect10 = ((RoutingFlow) this.upstream).collect(new IntentRouteCollector(flowCollector, 28), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            // Kinds 10 and 11 use a RoutingFlow upstream with ComplaintDetailEffectMapper
            // selectors 1 and 2.
            case 10:
                Object collect11 = ((RoutingFlow) this.upstream).collect(new ComplaintDetailEffectMapper(flowCollector, 1), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            case 11:
                Object collect12 = ((RoutingFlow) this.upstream).collect(new ComplaintDetailEffectMapper(flowCollector, 2), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
            // Kinds 12 to 14 switch to an IndexedFlow upstream; their selectors are 3, 4 and 6,
            // and no kind here produces 5.
            case 12:
                Object collect13 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailEffectMapper(flowCollector, 3), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect13;
            case 13:
                Object collect14 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailEffectMapper(flowCollector, 4), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect14;
            case 14:
                Object collect15 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailEffectMapper(flowCollector, 6), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect15;
            // Kinds 15 to 20 map to ComplaintDetailCollector selectors 8 to 13, that is the
            // selector equals kind minus 7.
            case 15:
                Object collect16 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 8), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect16;
            case 16:
                Object collect17 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 9), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect17;
            case 17:
                Object collect18 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 10), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect18;
            case 18:
                Object collect19 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 11), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect19;
            case 19:
                Object collect20 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 12), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect20;
            case 20:
                Object collect21 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 13), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect21;
            case 21:
                // Kinds 21 to 24 need a BelnoLinSwitch upstream and differ only in the selector
                // passed to the collector.
                Object collect22 = ((BelnoLinSwitch) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 14), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect22;
            case 22:
                Object collect23 = ((BelnoLinSwitch) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 15), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect23;
            // From kind 23 the selector jumps to 19 and then 20 instead of going on at 16.
            case 23:
                Object collect24 = ((BelnoLinSwitch) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 19), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect24;
            case 24:
                Object collect25 = ((BelnoLinSwitch) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 20), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect25;
            // Kinds 25 to 28 return to an IndexedFlow upstream with selectors 21 to 24, so the
            // selector equals kind minus 4.
            case 25:
                Object collect26 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 21), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect26;
            case 26:
                Object collect27 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 22), continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect27;
            case 27:
                Object collect28 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 23), continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect28;
            case 28:
                Object collect29 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 24), continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect29;
            // Handles kind 29 and every value outside 0 to 28, including negatives, with
            // IndexedFlow and selector 25; an out-of-range kind does not fail by itself, but it
            // still needs an IndexedFlow upstream.
            default:
                Object collect30 = ((IndexedFlow) this.upstream).collect(new ComplaintDetailCollector(flowCollector, 25), continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect30;
        }
    }
}
