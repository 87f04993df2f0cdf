/*
 * Adapts an upstream Flow by collecting it through one of 30 wrapping collectors, picked by a
 * fixed index. Each wrapper receives the downstream collector and a number. Indices 0 to 28 map to
 * specific wrapper types, and any other value, negatives included, falls to
 * ComplaintDetailCollector. collect returns the suspension marker when upstream suspends and Unit
 * otherwise. Each collect call builds its own wrapper instance, so two collections of the same
 * flow never share a wrapper.
 */
package additionalservices.view;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.flow2.IntentFlowMapper;

import app.flow.switching.SwitchingFlowCollector;

import app.delivery.reducer.ActionCollector;

import app.delivery.flow.DeliveryIntentCollector;

import app.identity.ui.ScoringIntentFilter;

import app.prilanor.EffectDispatcher;

import app.feedback4.FeedbackIntentCollector;

import app.flow.operators.PaymentCardEffectMapper;

import app.buyback.list.BuybackListIntentRouter;

import account.userinfo.IntentEffectCollector;

import app.box2box.effects.PlaceIntentEffect;

import app.intent.mapping.IntentEffectMapper;

import app.complaint.returnreason.IntentMappingCollector;

import app.galsalix.IntentRouteCollector;

import app.complaint.detail.ComplaintDetailCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SwitchedFilterFlow implements Flow {
    /**
     * Branch selector for collect, set once in the constructor. An out-of-range value is not
     * rejected; it lands in the default branch.
     */
    public final int index;
    /**
     * The flow that is actually collected. This class adds no buffering or threading of its own,
     * only the choice of wrapper placed between upstream and the caller's collector.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Takes the upstream flow first and the branch index second. Neither is checked, so a null
     * upstream fails only when collect runs.
     */
    public SwitchedFilterFlow(kotlinx.coroutines.flow.Flow combinedFlow, int i) {
        this.index = i;
        this.upstream = combinedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return switch (this.index) {
            case 0 -> {
                // Case 0 wraps with the app.flow2 IntentFlowMapper, the same collector type whose
                // emit the numbered continuations in this package re-enter.
                Object collect = upstream.collect(new IntentFlowMapper(flowCollector, 20), continuation);
                // Only COROUTINE_SUSPENDED is passed through, compared by identity. Any completed
                // result, such as the value of an upstream that finished without suspending, is
                // reported as Unit.
                yield collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            case 1 -> {
                // Case 1 uses the same wrapper type as case 0, with number 23 instead of 20; that
                // number is the only thing that tells the two branches apart.
                Object collect2 = upstream.collect(new IntentFlowMapper(flowCollector, 23), continuation);
                yield collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            }
            case 2 -> {
                // SwitchingFlowCollector is also built by SwitchedMappingFlow, there with number 0
                // rather than 18.
                Object collect3 = upstream.collect(new SwitchingFlowCollector(flowCollector, 18), continuation);
                yield collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            }
            case 3 -> {
                Object collect4 = upstream.collect(new ActionCollector(flowCollector, 5), continuation);
                yield collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            }
            case 4 -> {
                Object collect5 = upstream.collect(new DeliveryIntentCollector(flowCollector, 27), continuation);
                yield collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            }
            case 5 -> {
                Object collect6 = upstream.collect(new ScoringIntentFilter(flowCollector, 11), continuation);
                yield collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            }
            case 6 -> {
                // Written with its full package name because app.flow2.IntentFlowMapper is
                // imported under the same simple name. Cases 6 and 7 differ only in the number, 18
                // and 19.
                Object collect7 = upstream.collect(new app.afterorder.IntentFlowMapper(flowCollector, 18), continuation);
                yield collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            }
            case 7 -> {
                Object collect8 = upstream.collect(new app.afterorder.IntentFlowMapper(flowCollector, 19), continuation);
                yield collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            }
            case 8 -> {
                // Cases 8 and 9 both use the imported app.intent.mapping.IntentEffectMapper, with
                // 9 and 11. Case 21 uses a different class of the same simple name from
                // app.ui.effects.
                Object collect9 = upstream.collect(new IntentEffectMapper(flowCollector, 9), continuation);
                yield collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            }
            case 9 -> {
                Object collect10 = upstream.collect(new IntentEffectMapper(flowCollector, 11), continuation);
                yield collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            }
            case 10 -> {
                // Cases 10 and 11 share EffectDispatcher, with numbers 5 and 15.
                Object collect11 = upstream.collect(new EffectDispatcher(flowCollector, 5), continuation);
                yield collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
            }
            case 11 -> {
                Object collect12 = upstream.collect(new EffectDispatcher(flowCollector, 15), continuation);
                yield collect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect12;
            }
            case 12 -> {
                Object collect13 = upstream.collect(new FeedbackIntentCollector(flowCollector, 17), continuation);
                yield collect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect13;
            }
            case 13 -> {
                Object collect14 = upstream.collect(new PaymentCardEffectMapper(flowCollector, 17), continuation);
                yield collect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect14;
            }
            case 14 -> {
                // Cases 14 to 16 use app.mapper.intents.IntentFlowMapper with the consecutive
                // numbers 22, 23 and 24. It is fully qualified to keep it apart from the imported
                // app.flow2 class.
                Object collect15 = upstream.collect(new app.mapper.intents.IntentFlowMapper(flowCollector, 22), continuation);
                yield collect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect15;
            }
            case 15 -> {
                Object collect16 = upstream.collect(new app.mapper.intents.IntentFlowMapper(flowCollector, 23), continuation);
                yield collect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect16;
            }
            case 16 -> {
                Object collect17 = upstream.collect(new app.mapper.intents.IntentFlowMapper(flowCollector, 24), continuation);
                yield collect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect17;
            }
            case 17 -> {
                // Cases 17 and 18 share BuybackListIntentRouter, with 13 and 14.
                Object collect18 = upstream.collect(new BuybackListIntentRouter(flowCollector, 13), continuation);
                yield collect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect18;
            }
            case 18 -> {
                Object collect19 = upstream.collect(new BuybackListIntentRouter(flowCollector, 14), continuation);
                yield collect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect19;
            }
            case 19 -> {
                // IntentEffectCollector here is the imported account.userinfo class.
                Object collect20 = upstream.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                yield collect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect20;
            }
            case 20 -> {
                Object collect21 = upstream.collect(new PlaceIntentEffect(flowCollector, 22), continuation);
                yield collect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect21;
            }
            case 21 -> {
                Object collect22 = upstream.collect(new app.ui.effects.IntentEffectMapper(flowCollector, 1), continuation);
                yield collect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect22;
            }
            case 22 -> {
                Object collect23 = upstream.collect(new IntentMappingCollector(flowCollector, 28), continuation);
                yield collect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect23;
            }
            case 23 -> {
                // Cases 23 and 24 use app.commodity.IntentFlowMapper, with 5 and 19.
                Object collect24 = upstream.collect(new app.commodity.IntentFlowMapper(flowCollector, 5), continuation);
                yield collect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect24;
            }
            case 24 -> {
                Object collect25 = upstream.collect(new app.commodity.IntentFlowMapper(flowCollector, 19), continuation);
                yield collect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect25;
            }
            case 25 -> {
                // Cases 25 to 28 use the imported app.galsalix IntentRouteCollector, with 21, 22,
                // 23 and 29. SwitchedMappingFlow imports a same-named class from another package.
                Object collect26 = upstream.collect(new IntentRouteCollector(flowCollector, 21), continuation);
                yield collect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect26;
            }
            case 26 -> {
                Object collect27 = upstream.collect(new IntentRouteCollector(flowCollector, 22), continuation);
                yield collect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect27;
            }
            case 27 -> {
                Object collect28 = upstream.collect(new IntentRouteCollector(flowCollector, 23), continuation);
                yield collect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect28;
            }
            case 28 -> {
                Object collect29 = upstream.collect(new IntentRouteCollector(flowCollector, 29), continuation);
                yield collect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect29;
            }
            default -> {
                // Reached for index 29 and every index above 28 or below 0, e.g. -1 or 30. Any
                // such index collects through this wrapper instead of throwing.
                Object collect30 = upstream.collect(new ComplaintDetailCollector(flowCollector, 16), continuation);
                yield collect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect30;
            }
        };
    }
}
