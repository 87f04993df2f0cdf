/*
 * Wraps an upstream BuilderFlow so that collecting it routes every upstream value through a
 * collector chosen by kind. collect builds a fresh wrapper around the downstream collector, with a
 * fixed integer as the wrapper's second argument, and collects the upstream into it. Kinds 0 to 28
 * each have their own case and any other kind takes the default. A suspension marker from the
 * upstream is passed back unchanged and any other completion becomes Unit.
 */
package app.action.flow;

import app.box2box.actions.IntentRouteCollector;
import app.box2box.effects.PlaceIntentEffect;
import app.cart.effects.CartEffectCollector;
import app.cart.items.CartItemsCollector;
import app.cart.state.CartCollector;
import app.flow.dispatch.DispatchingCollector;
import app.flow.effects.IntentEffectFlow;
import app.flow.forwarding.ForwardingCollector;
import app.flow.intents.IntentCollector;
import app.flow.mapping.MappedValueCollector;
import app.flow.operators.PaymentCardEffectMapper;
import app.flow.operators2.StateTransformCollector;
import app.flow.state.StateTransformFlow;
import app.flow.switching.SwitchingFlowCollector;
import app.flow.values.ValueCollector;
import app.intent.IntentFlowWrapper;
import app.payment.flow.SwitchingCollector;
import buyback.effects.EffectRouter;
import buyback.userinfo.BuybackUserInfoFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OperatorFlow implements Flow {
    /**
     * Source flow handed the wrapper collector on every collect call; this class keeps no other
     * state.
     */
    public final app.flow3.BuilderFlow upstream;
    /**
     * Selects the wrapper class and its integer argument; fixed at construction, so one instance
     * always takes the same case.
     */
    public final int kind;

    /**
     * Arguments come in (source, kind) order, unlike TransformingFlow, which takes the kind last
     * after an extra argument.
     */
    public OperatorFlow(app.flow3.BuilderFlow src, int kind) {
        this.kind = kind;
        this.upstream = src;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        // Cases are listed out of numeric order, so find a kind by its value; order has no effect
        // on dispatch.
        switch (this.kind) {

            case 2: {
                // Kind 2 uses SwitchingFlowCollector, a different class from the
                // SwitchingCollector of the default.
                SwitchingFlowCollector switchCollector = new SwitchingFlowCollector(collector, 24);
                Object result = this.upstream.collect(switchCollector, cont);
                // COROUTINE_SUSPENDED must reach the caller unchanged so it suspends too; any
                // other return means the upstream finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 6: {
                // Kinds 6, 7, 8 and 9 all use PaymentCardEffectMapper and differ here only by the
                // second argument: 16, 18, 19 and 20.
                PaymentCardEffectMapper mapper = new PaymentCardEffectMapper(collector, 16);
                Object result = this.upstream.collect(mapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 14: {
                // Kinds 11 to 14 share PlaceIntentEffect, with second arguments 19, 21, 23 and 24
                // respectively.
                PlaceIntentEffect effectCollector = new PlaceIntentEffect(collector, 24);
                Object result = this.upstream.collect(effectCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 17: {
                // Kind 17 uses StateTransformCollector, a different class from the
                // StateTransformFlow used by kinds 18 and 19.
                StateTransformCollector transform = new StateTransformCollector(collector, 18);
                Object result = this.upstream.collect(transform, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 10: {
                // Kind 10 wraps with CartItemsCollector; kinds 26 and 27 use separate cart
                // classes.
                CartItemsCollector cartCollector = new CartItemsCollector(collector, 27);
                Object result = this.upstream.collect(cartCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 9: {
                // PaymentCardEffectMapper again, so a change to that class affects kinds 6 through
                // 9 at once.
                PaymentCardEffectMapper mapper = new PaymentCardEffectMapper(collector, 20);
                Object result = this.upstream.collect(mapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 7: {
                PaymentCardEffectMapper mapper = new PaymentCardEffectMapper(collector, 18);
                Object result = this.upstream.collect(mapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 13: {
                // Kind 13 differs from kind 14 only in passing 23 instead of 24.
                PlaceIntentEffect effectCollector = new PlaceIntentEffect(collector, 23);
                Object result = this.upstream.collect(effectCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 8: {
                PaymentCardEffectMapper mapper = new PaymentCardEffectMapper(collector, 19);
                Object result = this.upstream.collect(mapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 19: {
                // Kinds 18 and 19 share StateTransformFlow with arguments 20 and 21; here it is
                // used as the collector handed to upstream.
                StateTransformFlow transform = new StateTransformFlow(collector, 21);
                Object result = this.upstream.collect(transform, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 3: {
                // Kind 3 is the only ForwardingCollector case in this switch.
                ForwardingCollector forwarder = new ForwardingCollector(collector, 7);
                Object result = this.upstream.collect(forwarder, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 26: {
                // Kind 26 uses CartCollector, distinct from the CartItemsCollector of kind 10 and
                // the CartEffectCollector of kind 27.
                CartCollector cartCollector = new CartCollector(collector, 16);
                Object result = this.upstream.collect(cartCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 18: {
                StateTransformFlow transform = new StateTransformFlow(collector, 20);
                Object result = this.upstream.collect(transform, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 15: {
                // Kind 15 is the sole IntentCollector case.
                IntentCollector intentCollector = new IntentCollector(collector, 29);
                Object result = this.upstream.collect(intentCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 22: {
                // Kinds 20, 21 and 22 share IntentEffectFlow with arguments 2, 3 and 4, one more
                // at each step.
                IntentEffectFlow effectFlow = new IntentEffectFlow(collector, 4);
                Object result = this.upstream.collect(effectFlow, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 27: {
                CartEffectCollector effectCollector = new CartEffectCollector(collector, 23);
                Object result = this.upstream.collect(effectCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 21: {
                IntentEffectFlow effectFlow = new IntentEffectFlow(collector, 3);
                Object result = this.upstream.collect(effectFlow, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 0: {
                // Kinds 0 and 1 share IntentFlowWrapper, passing 2 and 6.
                IntentFlowWrapper wrapper = new IntentFlowWrapper(collector, 2);
                Object result = this.upstream.collect(wrapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 12: {
                PlaceIntentEffect effectCollector = new PlaceIntentEffect(collector, 21);
                Object result = this.upstream.collect(effectCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 25: {
                // Kind 25 is the only DispatchingCollector case.
                DispatchingCollector dispatcher = new DispatchingCollector(collector, 9);
                Object result = this.upstream.collect(dispatcher, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 23: {
                // Kind 23 is the only MappedValueCollector case.
                MappedValueCollector mapped = new MappedValueCollector(collector, 8);
                Object result = this.upstream.collect(mapped, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 20: {
                IntentEffectFlow effectFlow = new IntentEffectFlow(collector, 2);
                Object result = this.upstream.collect(effectFlow, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 5: {
                // Kinds 4 and 5 share IntentRouteCollector, passing 20 and 23.
                IntentRouteCollector route = new IntentRouteCollector(collector, 23);
                Object result = this.upstream.collect(route, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 1: {
                IntentFlowWrapper wrapper = new IntentFlowWrapper(collector, 6);
                Object result = this.upstream.collect(wrapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 24: {
                // Kind 24 is the only ValueCollector case.
                ValueCollector valueCollector = new ValueCollector(collector, 17);
                Object result = this.upstream.collect(valueCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 16: {
                // Kind 16 routes through EffectRouter with 0 as its integer argument.
                EffectRouter router = new EffectRouter(collector, 0);
                Object result = this.upstream.collect(router, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 28: {
                // Kind 28 is the highest explicit case; anything above it goes to the default.
                BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 11);
                Object result = this.upstream.collect(mapper, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 4: {
                IntentRouteCollector route = new IntentRouteCollector(collector, 20);
                Object result = this.upstream.collect(route, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            case 11: {
                PlaceIntentEffect effectCollector = new PlaceIntentEffect(collector, 19);
                Object result = this.upstream.collect(effectCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            default:
                // Reached only by kinds below 0 or above 28, since every value in between has its
                // own case.
                SwitchingCollector switchCollector = new SwitchingCollector(collector, 6);
                Object result = this.upstream.collect(switchCollector, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
