/*
 * Adapts an upstream BuilderFlow by putting one collector wrapper between it and the downstream
 * collector. On each collect, caseIndex picks the wrapper class and its integer argument. A fresh
 * wrapper is built around the given FlowCollector, and the upstream is collected into it with the
 * caller's continuation. The result is normalised, so the caller sees either the suspension marker
 * or Unit.
 */
package app.flow.continuation3;

import app.flow3.BuilderFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.payment.flow.SwitchingCollector;

import app.navigation16.IntentFlowMapper;

import app.intent.filter.IntentFilterCollector;

import app.viewmodel.effects2.IntentEffectCollector;

import app.flow.intents.ValueMappingCollector;

import app.navigation.state.SubscriptionEffectCollector;

import app.flow.emit11.IntentStateMapper;

import app.order.flow2.OrderEventFlowMapper;

import app.detail.effects.DetailIntentCollector;

public final class PickupPlaceFlow implements Flow {
    /**
     * Values 0 to 9 select a specific wrapper; every other value uses the default branch.
     */
    public final int caseIndex;
    /**
     * The same upstream is reused by every collect call on this flow.
     */
    public final BuilderFlow upstream;

    @Override
    public final Object collect(FlowCollector flowcollector, Continuation continuation) {
        switch (caseIndex) {
        case 0:
            // A new wrapper is created on each collect, so two collections never share a wrapper
            // instance.
            SwitchingCollector switchingcollector = new SwitchingCollector(flowcollector, 18);
            Object obj = upstream.collect(switchingcollector, continuation);

            // COROUTINE_SUSPENDED must be passed back untouched so that the caller suspends and is
            // later resumed through the continuation. Any other value, whatever upstream returned,
            // is replaced with Unit.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = Unit.INSTANCE;
            }
            return obj;
        case 1:
            IntentFlowMapper intentflowmapper = new IntentFlowMapper(flowcollector, 22);
            Object obj2 = upstream.collect(intentflowmapper, continuation);

            if (obj2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj2 = Unit.INSTANCE;
            }
            return obj2;
        case 2:
            IntentFilterCollector intentfiltercollector = new IntentFilterCollector(flowcollector, 14);
            Object obj3 = upstream.collect(intentfiltercollector, continuation);

            if (obj3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj3 = Unit.INSTANCE;
            }
            return obj3;
        case 3:
            IntentEffectCollector intenteffectcollector = new IntentEffectCollector(flowcollector, 26);
            Object obj4 = upstream.collect(intenteffectcollector, continuation);

            if (obj4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj4 = Unit.INSTANCE;
            }
            return obj4;
        case 4:
            ValueMappingCollector valuemappingcollector = new ValueMappingCollector(flowcollector, 26);
            Object obj5 = upstream.collect(valuemappingcollector, continuation);

            if (obj5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj5 = Unit.INSTANCE;
            }
            return obj5;
        case 5:
            SubscriptionEffectCollector subscriptioneffectcollector = new SubscriptionEffectCollector(flowcollector, 4);
            Object obj6 = upstream.collect(subscriptioneffectcollector, continuation);

            if (obj6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj6 = Unit.INSTANCE;
            }
            return obj6;
        case 6:
            IntentStateMapper intentstatemapper = new IntentStateMapper(flowcollector, 9);
            Object obj7 = upstream.collect(intentstatemapper, continuation);

            if (obj7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj7 = Unit.INSTANCE;
            }
            return obj7;
        case 7:
            // Cases 6 and 7 use the same wrapper class and differ only in its integer argument (9
            // versus 10); case 9 and the default branch do the same with 16 and 19.
            IntentStateMapper intentstatemapper2 = new IntentStateMapper(flowcollector, 10);
            Object obj8 = upstream.collect(intentstatemapper2, continuation);

            if (obj8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj8 = Unit.INSTANCE;
            }
            return obj8;
        case 8:
            OrderEventFlowMapper ordereventflowmapper = new OrderEventFlowMapper(flowcollector, 26);
            Object obj9 = upstream.collect(ordereventflowmapper, continuation);

            if (obj9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj9 = Unit.INSTANCE;
            }
            return obj9;
        case 9:
            DetailIntentCollector detailintentcollector = new DetailIntentCollector(flowcollector, 16);
            Object obj10 = upstream.collect(detailintentcollector, continuation);

            if (obj10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj10 = Unit.INSTANCE;
            }
            return obj10;
        // Any caseIndex outside 0 to 9, negatives included, lands here.
        default:
            DetailIntentCollector detailintentcollector2 = new DetailIntentCollector(flowcollector, 19);
            Object obj11 = upstream.collect(detailintentcollector2, continuation);

            if (obj11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj11 = Unit.INSTANCE;
            }
            return obj11;
        }
    }

    /**
     * The arguments come as upstream, then caseIndex, the reverse of the field order; neither is
     * range-checked.
     */
    public PickupPlaceFlow(BuilderFlow flowproducer, int caseIndex) {
        this.caseIndex = caseIndex;
        upstream = flowproducer;
    }
}
