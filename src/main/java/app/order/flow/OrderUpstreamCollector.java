/*
 * Implements a Flow over a BlockOperatorFlow whose collect picks one intermediate collector by
 * kind, hands it the downstream collector where the wrapper takes one, and forwards the caller's
 * continuation unchanged. Every branch has the same shape: build the wrapper, collect the upstream
 * into it, then turn the outcome into either Unit or the suspension marker.
 */
package app.order.flow;

import account.CoroutineStateDispatcher;
import app.box2box.navigation.IntentEffectCollector;
import app.cart.flow.CartIntentFlowMapper;
import app.detail.effects.DetailIntentCollector;
import app.dynamicform.effects.DynamicFormIntentCollector;
import app.emit3.EffectDispatcher;
import app.navigation.state.SubscriptionEffectCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Wraps the downstream collector according to kind and collects the upstream into it.
public final class OrderUpstreamCollector implements Flow {
    /**
     * Chooses the wrapper in collect: 0 to 10 each have their own case, and every other value
     * falls to the default.
     */
    public final int kind;
    public final app.flow3.BlockOperatorFlow upstream;

    public OrderUpstreamCollector(app.flow3.BlockOperatorFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 share OrderIntentMapper and differ only in the variant number
                // passed, 3 versus 4.
                OrderIntentMapper mapper = new OrderIntentMapper(collector, 3);
                Object result = upstream.collect(mapper, completion);
                // If the upstream finished without suspending, Unit is returned; if it returned
                // COROUTINE_SUSPENDED, that marker is passed up so the caller suspends too and is
                // later resumed through completion.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                OrderIntentMapper mapper2 = new OrderIntentMapper(collector, 4);
                Object result2 = upstream.collect(mapper2, completion);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 2:
                DynamicFormIntentCollector collector2 = new DynamicFormIntentCollector(collector, 13);
                Object result3 = upstream.collect(collector2, completion);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            case 3:
                // Kinds 3 and 4 both use EffectDispatcher, with variants 17 and 21.
                EffectDispatcher dispatcher = new EffectDispatcher(collector, 17);
                Object result4 = upstream.collect(dispatcher, completion);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;
            case 4:
                EffectDispatcher dispatcher2 = new EffectDispatcher(collector, 21);
                Object result5 = upstream.collect(dispatcher2, completion);
                return result5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result5;
            case 5:
                CartIntentFlowMapper mapper3 = new CartIntentFlowMapper(collector, 28);
                // The cast passes the mapper where collect expects a FlowCollector; kind 5 uses
                // variant 28 and kind 6 uses variant 29.
                Object result6 = upstream.collect((FlowCollector) mapper3, completion);
                return result6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result6;
            case 6:
                CartIntentFlowMapper mapper4 = new CartIntentFlowMapper(collector, 29);
                Object result7 = upstream.collect((FlowCollector) mapper4, completion);
                return result7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result7;
            case 7:
                // This wrapper is built from the number 15 alone; the downstream collector is not
                // passed to it.
                CoroutineStateDispatcher dispatcher3 = new CoroutineStateDispatcher(15);
                Object result8 = upstream.collect(dispatcher3, completion);
                return result8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result8;
            case 8:
                SubscriptionEffectCollector collector3 = new SubscriptionEffectCollector(collector, 2);
                Object result9 = upstream.collect(collector3, completion);
                return result9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result9;
            case 9:
                // Kinds 8 and 9 both use SubscriptionEffectCollector, with variants 2 and 27.
                SubscriptionEffectCollector collector4 = new SubscriptionEffectCollector(collector, 27);
                Object result10 = upstream.collect(collector4, completion);
                return result10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result10;
            case 10:
                DetailIntentCollector collector5 = new DetailIntentCollector(collector, 8);
                Object result11 = upstream.collect(collector5, completion);
                return result11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result11;
            // Covers kind 11 and any value outside 0 to 10, for example -1 or 12.
            default:
                IntentEffectCollector effectCollector = new IntentEffectCollector(collector, 12);
                Object result12 = upstream.collect(effectCollector, completion);
                return result12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result12;
        }
    }
}
