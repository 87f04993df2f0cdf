/*
 * Wraps an upstream Flow and, when collected, puts one of several collector wrappers between that
 * upstream and the caller's collector. The integer operator code fixed at construction picks the
 * wrapper class and the int passed to it. Each collect call builds a fresh wrapper and starts a
 * new collection of upstream under the caller's continuation. Nothing runs until collect is
 * called, and the result follows the suspend-call convention: the COROUTINE_SUSPENDED marker when
 * upstream suspends, Unit otherwise.
 */
package app.complaint3;

import app.cart.flow.IntentEffectCollector;
import app.chat.flow.ChatFlowCollector;
import app.dynamicform.effects.DynamicFormIntentCollector;
import app.emit3.EffectDispatcher;
import app.flow.mapping.MappingCollector;
import app.flow.relay.RelayCollector;
import app.flow.transform.TransformingCollector;
import app.flow24.DataSink;
import app.flow30.ParamListIntentMapper;
import app.guide.flow.IntentCollector;
import app.intent.filter.IntentFilterCollector;
import app.intents.filter.VerifiedPaymentIntentFilter;
import app.navigation.state.SubscriptionEffectCollector;
import app.navigation16.IntentFlowMapper;
import app.order.flow2.OrderEventFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OperatorFlow implements Flow {
    /**
     * Codes 0 to 28 each select their own case; every other value, negative ones included, falls
     * to the default RelayCollector branch.
     */
    public final int operator;
    /**
     * Collected again on every call to collect, once per collection.
     */
    public final Flow upstream;

    /**
     * Flow comes first and operator second. The constructor only stores them, so building an
     * OperatorFlow starts no collection.
     */
    public OperatorFlow(Flow flow, int operator) {
        this.operator = operator;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every branch has the same shape: wrap flowCollector in a new collector with a fixed int,
        // then hand that wrapper and the caller's continuation to upstream.collect. If upstream
        // suspends, this call suspends with it and is resumed through that same continuation.
        switch (operator) {
            // Codes 0, 1 and 2 all use DynamicFormIntentCollector and differ only in its int
            // argument: 15, 25 and 26.
            case 0: {
                Object collect = upstream.collect(new DynamicFormIntentCollector(flowCollector, 15), continuation);
                // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too.
                // Any other value upstream.collect returns is dropped and replaced by
                // Unit.INSTANCE.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect2 = upstream.collect(new DynamicFormIntentCollector(flowCollector, 25), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
            case 2: {
                Object collect3 = upstream.collect(new DynamicFormIntentCollector(flowCollector, 26), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            }
            // Codes 3 to 5 map onto IntentEffectCollector with ints 23, 24 and 25. For example,
            // operator 4 collects upstream through IntentEffectCollector(flowCollector, 24).
            case 3: {
                Object collect4 = upstream.collect(new IntentEffectCollector(flowCollector, 23), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            }
            case 4: {
                Object collect5 = upstream.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            }
            case 5: {
                Object collect6 = upstream.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            }
            // Codes 6 and 7 share ParamListIntentMapper, with ints 14 and 25.
            case 6: {
                Object collect7 = upstream.collect(new ParamListIntentMapper(flowCollector, 14), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            }
            case 7: {
                Object collect8 = upstream.collect(new ParamListIntentMapper(flowCollector, 25), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            }
            // Code 8 is the only one that builds IntentFlowMapper.
            case 8: {
                Object collect9 = upstream.collect(new IntentFlowMapper(flowCollector, 12), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            }
            // Code 9 is the only one that builds ChatFlowCollector.
            case 9: {
                Object collect10 = upstream.collect(new ChatFlowCollector(flowCollector, 4), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            }
            // Codes 10 to 14 all build EffectDispatcher, with ints 2, 4, 9, 26 and 28. Operator
            // 12, for instance, wraps flowCollector as EffectDispatcher(flowCollector, 9).
            case 10: {
                Object collect11 = upstream.collect(new EffectDispatcher(flowCollector, 2), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            }
            case 11: {
                Object collect12 = upstream.collect(new EffectDispatcher(flowCollector, 4), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            }
            case 12: {
                Object collect13 = upstream.collect(new EffectDispatcher(flowCollector, 9), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            }
            case 13: {
                Object collect14 = upstream.collect(new EffectDispatcher(flowCollector, 26), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            }
            case 14: {
                Object collect15 = upstream.collect(new EffectDispatcher(flowCollector, 28), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            }
            // Codes 15 to 18 use DataSink with an int equal to the code minus 15. Operator 17
            // therefore yields DataSink(flowCollector, 2).
            case 15: {
                Object collect16 = upstream.collect(new DataSink(flowCollector, 0), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            }
            case 16: {
                Object collect17 = upstream.collect(new DataSink(flowCollector, 1), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            }
            case 17: {
                Object collect18 = upstream.collect(new DataSink(flowCollector, 2), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            }
            case 18: {
                Object collect19 = upstream.collect(new DataSink(flowCollector, 3), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            }
            // Codes 19 to 23 each map to a class used by no other code: IntentCollector,
            // IntentFilterCollector, VerifiedPaymentIntentFilter, SubscriptionEffectCollector and
            // OrderEventFlowMapper.
            case 19: {
                Object collect20 = upstream.collect(new IntentCollector(flowCollector, 15), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            }
            case 20: {
                Object collect21 = upstream.collect(new IntentFilterCollector(flowCollector, 11), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            }
            case 21: {
                Object collect22 = upstream.collect(new VerifiedPaymentIntentFilter(flowCollector, 5), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            }
            case 22: {
                Object collect23 = upstream.collect(new SubscriptionEffectCollector(flowCollector, 10), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            }
            case 23: {
                Object collect24 = upstream.collect(new OrderEventFlowMapper(flowCollector, 16), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            }
            // Codes 24 to 26 share MappingCollector, with ints 20, 25 and 27.
            case 24: {
                Object collect25 = upstream.collect(new MappingCollector(flowCollector, 20), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            }
            case 25: {
                Object collect26 = upstream.collect(new MappingCollector(flowCollector, 25), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            }
            case 26: {
                Object collect27 = upstream.collect(new MappingCollector(flowCollector, 27), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            }
            // Code 27 is the only one that builds TransformingCollector.
            case 27: {
                Object collect28 = upstream.collect(new TransformingCollector(flowCollector, 8), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            }
            // Code 28 and the default branch both build RelayCollector; only their int differs, 0
            // here and 1 below.
            case 28: {
                Object collect29 = upstream.collect(new RelayCollector(flowCollector, 0), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            }
            // Any code outside 0 to 28, such as 29 or -1, lands here. An unexpected operator still
            // collects, through RelayCollector(flowCollector, 1), and never throws from this
            // switch.
            default: {
                Object collect30 = upstream.collect(new RelayCollector(flowCollector, 1), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
            }
        }
    }
}
