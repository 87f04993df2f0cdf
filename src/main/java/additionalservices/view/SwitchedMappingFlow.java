/*
 * Collects an upstream Flow through one of 30 wrapping collectors chosen by a fixed index, in the
 * same shape as SwitchedFilterFlow but with its own table of wrapper types and numbers. Most
 * branches hand the downstream collector and a number to the wrapper. Indices outside 0 to 28 fall
 * to PlaceIntentEffect with 13. The returned value is the suspension marker when upstream suspends
 * and Unit when it completes, and each collect call creates a new wrapper.
 */
package additionalservices.view;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.flow2.IntentFlowMapper;

import app.flow.switching.SwitchingFlowCollector;

import app.flow.forwarding.ForwardingCollector;

import app.flow.relay.RelayCollector;

import app.delivery.reducer.ActionCollector;

import app.delivery.flow.DeliveryIntentCollector;

import app.delivery.flow.SuspendStep;

import app.identity.ui.ScoringIntentFilter;

import app.intent.mapping.IntentEffectMapper;

import app.feedback4.FeedbackIntentCollector;

import app.flow.operators.PaymentCardEffectMapper;

import app.intent.flow.IntentFilterCollector;

import app.personaldata.PersonalDataIntentCollector;

import app.comparison.flow.EffectFilter;

import app.checkout.intents.DeliveryPaymentEventHandler;

import app.complaint.changedescription.IntentRouteCollector;

import app.attachments.flow.AttachmentRouteCollector;

import app.buyback.list.BuybackListIntentRouter;

import app.dynamicform.flow.IntentRouter;

import app.box2box.effects.PlaceIntentEffect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SwitchedMappingFlow implements Flow {
    /**
     * Set once, this selects the wrapper in collect, with no range check.
     */
    public final int index;
    /**
     * The flow that collect subscribes to. This class only chooses what sits between it and the
     * caller's collector.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Takes the upstream first and the index second. Both are stored unchanged and checked
     * nowhere, so bad values surface only when collect runs.
     */
    public SwitchedMappingFlow(kotlinx.coroutines.flow.Flow switchingFlow, int i) {
        this.index = i;
        this.upstream = switchingFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return switch (this.index) {
            case 0 -> {
                // Case 0 uses app.flow2.IntentFlowMapper with 19; SwitchedFilterFlow uses the same
                // class with 20 and 23.
                Object collect = upstream.collect(new IntentFlowMapper(flowCollector, 19), continuation);
                // An identity check against COROUTINE_SUSPENDED. The marker is passed up so the
                // caller suspends, and any finished result becomes Unit, e.g. an upstream that
                // completes at once yields Unit.
                yield collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            case 1 -> {
                // SwitchingFlowCollector is built with 0 here; SwitchedFilterFlow builds it with
                // 18.
                Object collect2 = upstream.collect(new SwitchingFlowCollector(flowCollector, 0), continuation);
                yield collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            }
            case 2 -> {
                // Cases 2 and 3 share ActionCollector, with 3 and 18. Cases 4 and 5 share
                // DeliveryIntentCollector, with 26 and 17.
                Object collect3 = upstream.collect(new ActionCollector(flowCollector, 3), continuation);
                yield collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            }
            case 3 -> {
                Object collect4 = upstream.collect(new ActionCollector(flowCollector, 18), continuation);
                yield collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            }
            case 4 -> {
                Object collect5 = upstream.collect(new DeliveryIntentCollector(flowCollector, 26), continuation);
                yield collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            }
            case 5 -> {
                Object collect6 = upstream.collect(new DeliveryIntentCollector(flowCollector, 17), continuation);
                yield collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            }
            case 6 -> {
                Object collect7 = upstream.collect(new SuspendStep(6), continuation);
                yield collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            }
            case 7 -> {
                // ScoringIntentFilter gets 10 here, while case 5 of SwitchedFilterFlow gives it
                // 11.
                Object collect8 = upstream.collect(new ScoringIntentFilter(flowCollector, 10), continuation);
                yield collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            }
            case 8 -> {
                // Fully qualified because the imported app.flow2.IntentFlowMapper has the same
                // simple name. Cases 8 and 9 pass 1 and 17.
                Object collect9 = upstream.collect(new app.afterorder.IntentFlowMapper(flowCollector, 1), continuation);
                yield collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            }
            case 9 -> {
                Object collect10 = upstream.collect(new app.afterorder.IntentFlowMapper(flowCollector, 17), continuation);
                yield collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            }
            case 10 -> {
                // Cases 10 and 11 share ForwardingCollector, with 10 and 25.
                Object collect11 = upstream.collect(new ForwardingCollector(flowCollector, 10), continuation);
                yield collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
            }
            case 11 -> {
                Object collect12 = upstream.collect(new ForwardingCollector(flowCollector, 25), continuation);
                yield collect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect12;
            }
            case 12 -> {
                // Cases 12 and 13 use the imported app.intent.mapping.IntentEffectMapper, with 6
                // and 21.
                Object collect13 = upstream.collect(new IntentEffectMapper(flowCollector, 6), continuation);
                yield collect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect13;
            }
            case 13 -> {
                Object collect14 = upstream.collect(new IntentEffectMapper(flowCollector, 21), continuation);
                yield collect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect14;
            }
            case 14 -> {
                // FeedbackIntentCollector gets 21 here; SwitchedFilterFlow builds it with 17.
                Object collect15 = upstream.collect(new FeedbackIntentCollector(flowCollector, 21), continuation);
                yield collect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect15;
            }
            case 15 -> {
                Object collect16 = upstream.collect(new RelayCollector(flowCollector, 13), continuation);
                yield collect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect16;
            }
            case 16 -> {
                // PaymentCardEffectMapper gets 2 here; SwitchedFilterFlow builds it with 17.
                Object collect17 = upstream.collect(new PaymentCardEffectMapper(flowCollector, 2), continuation);
                yield collect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect17;
            }
            case 17 -> {
                // Cases 17 and 18 share IntentFilterCollector, with 4 and 17.
                Object collect18 = upstream.collect(new IntentFilterCollector(flowCollector, 4), continuation);
                yield collect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect18;
            }
            case 18 -> {
                Object collect19 = upstream.collect(new IntentFilterCollector(flowCollector, 17), continuation);
                yield collect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect19;
            }
            case 19 -> {
                Object collect20 = upstream.collect(new PersonalDataIntentCollector(flowCollector, 28), continuation);
                yield collect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect20;
            }
            case 20 -> {
                Object collect21 = upstream.collect(new EffectFilter(flowCollector, 14), continuation);
                yield collect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect21;
            }
            case 21 -> {
                // Cases 21 and 22 both come from app.checkout.intents. The second is written in
                // full because account.userinfo has a class with the same simple name, which case
                // 28 uses.
                Object collect22 = upstream.collect(new DeliveryPaymentEventHandler(flowCollector, 21), continuation);
                yield collect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect22;
            }
            case 22 -> {
                Object collect23 = upstream.collect(new app.checkout.intents.IntentEffectCollector(flowCollector, 16), continuation);
                yield collect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect23;
            }
            case 23 -> {
                // IntentRouteCollector here is the imported app.complaint.changedescription class,
                // not the app.galsalix one that SwitchedFilterFlow uses. Cases 23 and 24 pass 0
                // and 10.
                Object collect24 = upstream.collect(new IntentRouteCollector(flowCollector, 0), continuation);
                yield collect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect24;
            }
            case 24 -> {
                Object collect25 = upstream.collect(new IntentRouteCollector(flowCollector, 10), continuation);
                yield collect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect25;
            }
            case 25 -> {
                Object collect26 = upstream.collect(new AttachmentRouteCollector(flowCollector, 1), continuation);
                yield collect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect26;
            }
            case 26 -> {
                // BuybackListIntentRouter gets 12 here; SwitchedFilterFlow uses 13 and 14.
                Object collect27 = upstream.collect(new BuybackListIntentRouter(flowCollector, 12), continuation);
                yield collect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect27;
            }
            case 27 -> {
                Object collect28 = upstream.collect(new IntentRouter(flowCollector, 9), continuation);
                yield collect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect28;
            }
            case 28 -> {
                // Fully qualified to keep it apart from the checkout class of the same simple name
                // in case 22.
                Object collect29 = upstream.collect(new account.userinfo.IntentEffectCollector(flowCollector, 13), continuation);
                yield collect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect29;
            }
            default -> {
                // The default for index 29 and any index above 28 or below 0, e.g. 42 or -1. All
                // of these collect through PlaceIntentEffect with 13 instead of throwing.
                Object collect30 = upstream.collect(new PlaceIntentEffect(flowCollector, 13), continuation);
                yield collect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect30;
            }
        };
    }
}
