/*
 * Turns a SharedFlow into a Flow whose collect wraps each downstream collector in a variant chosen
 * by caseIndex and subscribes that wrapper to the shared source. The source is already typed as
 * SharedFlow, so no branch casts it; branches differ only in the wrapper class and its numeric
 * variant. IntentRouter serves indexes 0 to 7, OrderIntentMapper 8 and 9, and IntentRouteCollector
 * 10 onward and any unmatched index. FlowOperator wraps collectors itself before calling in here,
 * so a collector can be wrapped twice on its way to the source.
 */
package app.order.flow;

import kotlinx.coroutines.flow.SharedFlow;
import app.emit2.IntentRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.intent.route.IntentRouteCollector;

public final class FlowSourceOperator implements Flow {
    /**
     * Fixed at construction; it selects only the wrapper, never the source.
     */
    public final int caseIndex;
    /**
     * Each collect subscribes one more wrapper to this same SharedFlow, so all collectors of an
     * instance share its emissions.
     */
    public final SharedFlow source;

    /**
     * Takes the source first and the index second; any int is accepted, and values outside 0 to 28
     * fall to the trailing IntentRouteCollector path.
     */
    public FlowSourceOperator(SharedFlow source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The index picks which collector variant wraps the downstream collector.
        switch (caseIndex) {
            // Indexes 0 to 7 build IntentRouter: index 0 gives variant 16, and 1 to 7 give the
            // index plus 18, so index 4 gives 22.
            case 0: {
                IntentRouter router = new IntentRouter(collector, 16);
                // Under the SharedFlow contract this collect does not complete normally, so it
                // either suspends or ends with an exception such as cancellation; the Unit branch
                // keeps the suspend-return shape that Flow.collect needs.
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 1: {
                IntentRouter router = new IntentRouter(collector, 19);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 2: {
                IntentRouter router = new IntentRouter(collector, 20);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 3: {
                IntentRouter router = new IntentRouter(collector, 21);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 4: {
                IntentRouter router = new IntentRouter(collector, 22);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 5: {
                IntentRouter router = new IntentRouter(collector, 23);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 6: {
                IntentRouter router = new IntentRouter(collector, 24);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 7: {
                IntentRouter router = new IntentRouter(collector, 25);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            // Only indexes 8 and 9 use OrderIntentMapper, with variants 11 and 29.
            case 8: {
                OrderIntentMapper mapper = new OrderIntentMapper(collector, 11);
                Object result = source.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 9: {
                OrderIntentMapper mapper = new OrderIntentMapper(collector, 29);
                Object result = source.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            // Indexes 10 to 25 map to IntentRouteCollector variants 0 and 1, then 5 to 8, then 14
            // to 23; from 16 to 25 the variant is the index minus 2, so index 20 gives 18.
            case 10: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 0);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 11: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 1);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 12: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 5);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 13: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 6);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 14: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 7);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 15: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 8);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 16: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 14);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 17: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 15);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 18: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 16);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 19: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 17);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 20: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 18);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 21: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 19);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 22: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 20);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 23: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 21);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 24: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 22);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 25: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 23);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            // Index 26 breaks the run with variant 13, which no other index here produces; 27 and
            // 28 then continue with 24 and 25.
            case 26: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 13);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 27: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 24);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }

            case 28: {
                IntentRouteCollector router = new IntentRouteCollector(collector, 25);
                Object result = source.collect(router, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE
                        : result;
            }
        }

        // Any other caseIndex, such as 29 or a negative value, lands here with
        // IntentRouteCollector variant 26.
        IntentRouteCollector router = new IntentRouteCollector(collector, 26);
        Object result = source.collect(router, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED
                ? Unit.INSTANCE
                : result;
    }
}
