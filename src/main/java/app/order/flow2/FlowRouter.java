/*
 * Wraps a shared flow and, on collect, subscribes to it through an intermediate collector chosen
 * by collectorId, so one class serves many different transforms of the same source. Most ids wrap
 * the caller's collector in an OrderEventFlowMapper or a DetailIntentCollector built with a fixed
 * variant number, while two ids use a CoroutineStateDispatcher instead. The id is fixed at
 * construction, and each collect call builds its own intermediate collector. In every branch, the
 * source's collect result is passed back unchanged when it is the suspended marker, and Unit is
 * returned otherwise.
 */
package app.order.flow2;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.detail.effects.DetailIntentCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowRouter implements Flow {
    /**
     * Chooses the branch in collect. Ids 0 through 28 each have a case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int collectorId;
    /**
     * Upstream flow that every branch subscribes to once per collect call, with the chosen
     * intermediate collector as its subscriber.
     */
    public final SharedFlow source;

    /**
     * The source is not null-checked, so a null one fails with NullPointerException only when
     * collect runs.
     */
    public FlowRouter(SharedFlow source, int collectorId) {
        this.collectorId = collectorId;
        this.source = source;
    }

    /**
     * The continuation goes straight to the source's collect, so suspension and resumption happen
     * inside the source rather than in this method.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The variant number given to each intermediate collector often differs from the id; for
        // example, id 3 uses mapper variant 9 and id 17 uses 27, so any change must follow the
        // table case by case.
        switch (collectorId) {
            // Ids 0 to 2 pass the id through unchanged as the OrderEventFlowMapper variant.
            case 0:
                // A new mapper is built for each call, holding the caller's collector and the
                // variant number.
                OrderEventFlowMapper mapper = new OrderEventFlowMapper(collector, 0);
                Object result = source.collect(mapper, continuation);
                // Returning the suspended marker lets the caller suspend too. Any other value
                // means the source's collect returned, and Unit is reported instead of that value.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Reached only if the source's collect returns without suspending.
                return Unit.INSTANCE;
            case 1:
                OrderEventFlowMapper mapper2 = new OrderEventFlowMapper(collector, 1);
                Object result2 = source.collect(mapper2, continuation);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
            case 2:
                OrderEventFlowMapper mapper3 = new OrderEventFlowMapper(collector, 2);
                Object result3 = source.collect(mapper3, continuation);
                if (result3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return Unit.INSTANCE;
            // Ids 3 to 10 use mapper variants 9 to 16, the id plus six, so id 8 gives 14.
            case 3:
                OrderEventFlowMapper mapper4 = new OrderEventFlowMapper(collector, 9);
                Object result4 = source.collect(mapper4, continuation);
                if (result4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result4;
                }
                return Unit.INSTANCE;
            case 4:
                OrderEventFlowMapper mapper5 = new OrderEventFlowMapper(collector, 10);
                Object result5 = source.collect(mapper5, continuation);
                if (result5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result5;
                }
                return Unit.INSTANCE;
            case 5:
                OrderEventFlowMapper mapper6 = new OrderEventFlowMapper(collector, 11);
                Object result6 = source.collect(mapper6, continuation);
                if (result6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result6;
                }
                return Unit.INSTANCE;
            case 6:
                OrderEventFlowMapper mapper7 = new OrderEventFlowMapper(collector, 12);
                Object result7 = source.collect(mapper7, continuation);
                if (result7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result7;
                }
                return Unit.INSTANCE;
            case 7:
                OrderEventFlowMapper mapper8 = new OrderEventFlowMapper(collector, 13);
                Object result8 = source.collect(mapper8, continuation);
                if (result8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result8;
                }
                return Unit.INSTANCE;
            case 8:
                OrderEventFlowMapper mapper9 = new OrderEventFlowMapper(collector, 14);
                Object result9 = source.collect(mapper9, continuation);
                if (result9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result9;
                }
                return Unit.INSTANCE;
            case 9:
                OrderEventFlowMapper mapper10 = new OrderEventFlowMapper(collector, 15);
                Object result10 = source.collect(mapper10, continuation);
                if (result10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result10;
                }
                return Unit.INSTANCE;
            // Id 10 ends the plus-six run; id 11 breaks the pattern.
            case 10:
                OrderEventFlowMapper mapper11 = new OrderEventFlowMapper(collector, 16);
                Object result11 = source.collect(mapper11, continuation);
                if (result11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result11;
                }
                return Unit.INSTANCE;
            // Ids 11 and 12 jump to variants 22 and 23, so this switch never uses mapper variants
            // 17 to 21.
            case 11:
                OrderEventFlowMapper mapper12 = new OrderEventFlowMapper(collector, 22);
                Object result12 = source.collect(mapper12, continuation);
                if (result12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result12;
                }
                return Unit.INSTANCE;
            case 12:
                OrderEventFlowMapper mapper13 = new OrderEventFlowMapper(collector, 23);
                Object result13 = source.collect(mapper13, continuation);
                if (result13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result13;
                }
                return Unit.INSTANCE;
            // Ids 13 and 14 build a CoroutineStateDispatcher from a number alone, 18 or 19,
            // without the caller's collector. On these paths the collector argument is not used,
            // and the dispatcher handles the values.
            case 13:
                CoroutineStateDispatcher mapper14 = new CoroutineStateDispatcher(18);
                Object result14 = source.collect(mapper14, continuation);
                if (result14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result14;
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineStateDispatcher mapper15 = new CoroutineStateDispatcher(19);
                Object result15 = source.collect(mapper15, continuation);
                if (result15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result15;
                }
                return Unit.INSTANCE;
            // Ids 15 and 16 get mapper variants 28 and 29, while id 17 below gets 27, so variant
            // order does not follow id order here.
            case 15:
                OrderEventFlowMapper mapper16 = new OrderEventFlowMapper(collector, 28);
                Object result16 = source.collect(mapper16, continuation);
                if (result16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result16;
                }
                return Unit.INSTANCE;
            case 16:
                OrderEventFlowMapper mapper17 = new OrderEventFlowMapper(collector, 29);
                Object result17 = source.collect(mapper17, continuation);
                if (result17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result17;
                }
                return Unit.INSTANCE;
            case 17:
                OrderEventFlowMapper mapper18 = new OrderEventFlowMapper(collector, 27);
                Object result18 = source.collect(mapper18, continuation);
                if (result18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result18;
                }
                return Unit.INSTANCE;
            // Ids 18 to 25 switch to DetailIntentCollector with variants 0 to 7, the id minus 18,
            // so id 21 gives 3.
            case 18:
                // From here on, the wrapper is a DetailIntentCollector that still holds the
                // caller's collector.
                DetailIntentCollector intentCollector = new DetailIntentCollector(collector, 0);
                Object result19 = source.collect(intentCollector, continuation);
                if (result19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result19;
                }
                return Unit.INSTANCE;
            // Id 19 gives DetailIntentCollector variant 1, one past id 18's variant 0.
            case 19:
                DetailIntentCollector intentCollector2 = new DetailIntentCollector(collector, 1);
                Object result20 = source.collect(intentCollector2, continuation);
                if (result20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result20;
                }
                return Unit.INSTANCE;
            case 20:
                DetailIntentCollector intentCollector3 = new DetailIntentCollector(collector, 2);
                Object result21 = source.collect(intentCollector3, continuation);
                if (result21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result21;
                }
                return Unit.INSTANCE;
            case 21:
                DetailIntentCollector intentCollector4 = new DetailIntentCollector(collector, 3);
                Object result22 = source.collect(intentCollector4, continuation);
                if (result22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result22;
                }
                return Unit.INSTANCE;
            // Id 22 uses detail variant 4, while OrderEventFlowMapper variant 22 belongs to id 11,
            // so the same number means different things in the two wrapper types.
            case 22:
                DetailIntentCollector intentCollector5 = new DetailIntentCollector(collector, 4);
                Object result23 = source.collect(intentCollector5, continuation);
                if (result23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result23;
                }
                return Unit.INSTANCE;
            case 23:
                DetailIntentCollector intentCollector6 = new DetailIntentCollector(collector, 5);
                Object result24 = source.collect(intentCollector6, continuation);
                if (result24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result24;
                }
                return Unit.INSTANCE;
            case 24:
                DetailIntentCollector intentCollector7 = new DetailIntentCollector(collector, 6);
                Object result25 = source.collect(intentCollector7, continuation);
                if (result25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result25;
                }
                return Unit.INSTANCE;
            case 25:
                DetailIntentCollector intentCollector8 = new DetailIntentCollector(collector, 7);
                Object result26 = source.collect(intentCollector8, continuation);
                if (result26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result26;
                }
                return Unit.INSTANCE;
            // Ids 26 to 28 use DetailIntentCollector variants 22 to 24, the id minus four, so id
            // 27 gives 23.
            case 26:
                DetailIntentCollector intentCollector9 = new DetailIntentCollector(collector, 22);
                Object result27 = source.collect(intentCollector9, continuation);
                if (result27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result27;
                }
                return Unit.INSTANCE;
            case 27:
                DetailIntentCollector intentCollector10 = new DetailIntentCollector(collector, 23);
                Object result28 = source.collect(intentCollector10, continuation);
                if (result28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result28;
                }
                return Unit.INSTANCE;
            // Id 28 is the last explicit case, with variant 24.
            case 28:
                DetailIntentCollector intentCollector11 = new DetailIntentCollector(collector, 24);
                Object result29 = source.collect(intentCollector11, continuation);
                if (result29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result29;
                }
                return Unit.INSTANCE;
            // Id 29 and any id outside 0 to 28 land here with variant 25, so an unexpected id
            // still collects instead of throwing.
            default:
                DetailIntentCollector intentCollector12 = new DetailIntentCollector(collector, 25);
                Object result30 = source.collect(intentCollector12, continuation);
                if (result30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result30;
                }
                return Unit.INSTANCE;
        }
    }
}
