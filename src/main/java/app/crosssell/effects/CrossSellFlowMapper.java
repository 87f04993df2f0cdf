/*
 * Adapts one upstream flow into a new Flow whose collect wraps the downstream collector and
 * forwards collection to the upstream. The int kind, fixed at construction, picks both the
 * concrete type the upstream is cast to and which wrapper collector, with which int code, sits
 * between upstream and downstream. Each branch passes the suspension marker back unchanged when
 * the upstream collect suspends, and returns Unit otherwise, giving callers the usual
 * suspend-function result. Kind 14 casts the upstream to this same class, so instances can be
 * chained.
 */
package app.crosssell.effects;

import afterorder.SelectFlow;
import app.box2box.actions.IntentRouteCollector;
import app.prilanor.EffectDispatcher;
import app.prilanor.IndexedFlow;
import app.intent.mapping.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CrossSellFlowMapper implements Flow {
    /**
     * Upstream flow; its runtime type must match the cast made for the chosen kind, or collect
     * throws ClassCastException.
     */
    public final Flow source;
    /**
     * Branch selector read on every collect; values 0 to 28 pick a listed case, and any other
     * value, negative included, falls to the default branch.
     */
    public final int kind;

    public CrossSellFlowMapper(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    /**
     * Delegates collection to source with the downstream collector wrapped, passing the caller's
     * continuation straight through so suspension and resumption stay with the caller. Example:
     * kind 8 casts source to OperatorFlow and collects it through an IntentEffectMapper built with
     * code 7; if that call returns COROUTINE_SUSPENDED the marker goes back up, else Unit is
     * returned.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each case pairs a kind with one source type and one wrapper code; the codes skip values
        // and restart per wrapper class, so edit a case as a unit rather than renumbering.
        switch (this.kind) {
            // Kinds 0, 1 and 4 expect a SelectFlow upstream and wrap with IntentEffectCollector.
            case 0:
                Object collect = ((SelectFlow) this.source).collect(new IntentEffectCollector(flowCollector, 15), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = ((SelectFlow) this.source).collect(new IntentEffectCollector(flowCollector, 16), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            // Kinds 2, 3 and 5 to 7 expect an OperatorFlow and also wrap with
            // IntentEffectCollector, using codes 17, 18, 26, 27 and 28.
            case 2:
                Object collect3 = ((OperatorFlow) this.source).collect(new IntentEffectCollector(flowCollector, 17), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = ((OperatorFlow) this.source).collect(new IntentEffectCollector(flowCollector, 18), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = ((SelectFlow) this.source).collect(new IntentEffectCollector(flowCollector, 19), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = ((OperatorFlow) this.source).collect(new IntentEffectCollector(flowCollector, 26), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = ((OperatorFlow) this.source).collect(new IntentEffectCollector(flowCollector, 27), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = ((OperatorFlow) this.source).collect(new IntentEffectCollector(flowCollector, 28), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            // Kinds 8 to 17 switch the wrapper to IntentEffectMapper; all of them except kind 14
            // collect from an OperatorFlow.
            case 8:
                Object collect9 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 7), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 8), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 10), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 12), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 13), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 22), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            // Kind 14 nests: the upstream is itself a CrossSellFlowMapper whose own kind chooses
            // the inner wrapper, so values pass through two wrapping layers before reaching
            // flowCollector.
            case 14:
                Object collect15 = ((CrossSellFlowMapper) this.source).collect(new IntentEffectMapper(flowCollector, 23), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 24), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 25), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = ((OperatorFlow) this.source).collect(new IntentEffectMapper(flowCollector, 26), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            // Kind 18 is the only OperatorFlow case wrapped with EffectDispatcher; kinds 19 to 22
            // use EffectDispatcher over an IndexedFlow instead.
            case 18:
                Object collect19 = ((OperatorFlow) this.source).collect(new EffectDispatcher(flowCollector, 3), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = ((IndexedFlow) this.source).collect(new EffectDispatcher(flowCollector, 13), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = ((IndexedFlow) this.source).collect(new EffectDispatcher(flowCollector, 14), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = ((IndexedFlow) this.source).collect(new EffectDispatcher(flowCollector, 16), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                Object collect23 = ((IndexedFlow) this.source).collect(new EffectDispatcher(flowCollector, 17), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            // Kinds 23 to 28 wrap an IndexedFlow with IntentRouteCollector, codes 9 to 14 rising
            // in step with the kind.
            case 23:
                Object collect24 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 9), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                Object collect25 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 10), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                Object collect26 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 11), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                Object collect27 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 12), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                Object collect28 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 13), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                Object collect29 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 14), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // An unlisted kind is not rejected here: it is treated as an IndexedFlow collected
            // through IntentRouteCollector with code 15, so a wrong kind shows up only as a
            // ClassCastException or as this routing.
            default:
                Object collect30 = ((IndexedFlow) this.source).collect(new IntentRouteCollector(flowCollector, 15), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
