/*
 * Turns one shared upstream flow into many variants chosen by an integer. Each collection wraps
 * the downstream collector in a collector object picked by classId and then collects the shared
 * source into that wrapper. The constructor fixes source and classId, and collect reads them on
 * every call, so one instance always builds the same kind of wrapper while each collection
 * subscribes to the one upstream. Results follow the coroutine convention: the suspension marker
 * is returned unchanged, and any other return from the source becomes Unit.
 */
package app.delivery.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds only the two final fields, so each collect call builds its own new wrapper and calls share
 * nothing but source.
 */
public final class DispatchingFlow implements Flow {
    /**
     * Selects the switch branch in collect; values 0 to 28 each have their own case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int classId;
    /**
     * Upstream that each collect call subscribes to; it is assigned once here and never replaced,
     * since the field is final.
     */
    public final SharedFlow source;

    /**
     * Parameters come as source first and selector second, the reverse of the field order.
     */
    public DispatchingFlow(SharedFlow source, int i) {
        this.classId = i;
        this.source = source;
    }

    // Wraps the downstream collector according to classId, then collects the upstream flow into it.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.classId;
        // Unit is what collect returns when source.collect returns without suspending.
        Unit unit = Unit.INSTANCE;
        // For classId 0 to 6 and 8 to 12 the IntentFlowCollector number is classId + 5; for
        // example, classId 3 gives IntentFlowCollector(flowCollector, 8) and classId 10 gives 15.
        switch (i) {
            case 0:
                Object result0 = this.source.collect(new IntentFlowCollector(flowCollector, 5), continuation);
                // An identity check against COROUTINE_SUSPENDED separates a suspended source from
                // one that returned; the marker must go back to the caller so the coroutine can
                // later resume through continuation, and every case repeats this check.
                return result0 == CoroutineSingletons.COROUTINE_SUSPENDED ? result0 : unit;
            case 1:
                Object result1 = this.source.collect(new IntentFlowCollector(flowCollector, 6), continuation);
                return result1 == CoroutineSingletons.COROUTINE_SUSPENDED ? result1 : unit;
            case 2:
                Object result2 = this.source.collect(new IntentFlowCollector(flowCollector, 7), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
            case 3:
                Object result3 = this.source.collect(new IntentFlowCollector(flowCollector, 8), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : unit;
            case 4:
                Object result4 = this.source.collect(new IntentFlowCollector(flowCollector, 9), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : unit;
            case 5:
                Object result5 = this.source.collect(new IntentFlowCollector(flowCollector, 10), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : unit;
            case 6:
                Object result6 = this.source.collect(new IntentFlowCollector(flowCollector, 11), continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : unit;
            // This case breaks the classId + 5 pattern: classId 7 uses number 1 rather than 12,
            // and number 12 is used by classId 18 instead.
            case 7:
                Object result7 = this.source.collect(new IntentFlowCollector(flowCollector, 1), continuation);
                return result7 == CoroutineSingletons.COROUTINE_SUSPENDED ? result7 : unit;
            case 8:
                Object result8 = this.source.collect(new IntentFlowCollector(flowCollector, 13), continuation);
                return result8 == CoroutineSingletons.COROUTINE_SUSPENDED ? result8 : unit;
            case 9:
                Object result9 = this.source.collect(new IntentFlowCollector(flowCollector, 14), continuation);
                return result9 == CoroutineSingletons.COROUTINE_SUSPENDED ? result9 : unit;
            case 10:
                Object result10 = this.source.collect(new IntentFlowCollector(flowCollector, 15), continuation);
                return result10 == CoroutineSingletons.COROUTINE_SUSPENDED ? result10 : unit;
            case 11:
                Object result11 = this.source.collect(new IntentFlowCollector(flowCollector, 16), continuation);
                return result11 == CoroutineSingletons.COROUTINE_SUSPENDED ? result11 : unit;
            case 12:
                Object result12 = this.source.collect(new IntentFlowCollector(flowCollector, 17), continuation);
                return result12 == CoroutineSingletons.COROUTINE_SUSPENDED ? result12 : unit;
            // The downstream collector is not handed to this wrapper, because
            // CancellationSubscriptionState receives only the number 1; classId 17 does the same
            // with number 2.
            case 13:
                Object result13 = this.source.collect(new CancellationSubscriptionState(1), continuation);
                return result13 == CoroutineSingletons.COROUTINE_SUSPENDED ? result13 : unit;
            // classId 14 to 16 use classId + 4, giving numbers 18, 19 and 20.
            case 14:
                Object result14 = this.source.collect(new IntentFlowCollector(flowCollector, 18), continuation);
                return result14 == CoroutineSingletons.COROUTINE_SUSPENDED ? result14 : unit;
            case 15:
                Object result15 = this.source.collect(new IntentFlowCollector(flowCollector, 19), continuation);
                return result15 == CoroutineSingletons.COROUTINE_SUSPENDED ? result15 : unit;
            case 16:
                Object result16 = this.source.collect(new IntentFlowCollector(flowCollector, 20), continuation);
                return result16 == CoroutineSingletons.COROUTINE_SUSPENDED ? result16 : unit;
            case 17:
                Object result17 = this.source.collect(new CancellationSubscriptionState(2), continuation);
                return result17 == CoroutineSingletons.COROUTINE_SUSPENDED ? result17 : unit;
            case 18:
                Object result18 = this.source.collect(new IntentFlowCollector(flowCollector, 12), continuation);
                return result18 == CoroutineSingletons.COROUTINE_SUSPENDED ? result18 : unit;
            // From classId 19 to 26 the number is classId + 3, so 19 gives 22 and 26 gives 29.
            case 19:
                Object result19 = this.source.collect(new IntentFlowCollector(flowCollector, 22), continuation);
                return result19 == CoroutineSingletons.COROUTINE_SUSPENDED ? result19 : unit;
            case 20:
                Object result20 = this.source.collect(new IntentFlowCollector(flowCollector, 23), continuation);
                return result20 == CoroutineSingletons.COROUTINE_SUSPENDED ? result20 : unit;
            case 21:
                Object result21 = this.source.collect(new IntentFlowCollector(flowCollector, 24), continuation);
                return result21 == CoroutineSingletons.COROUTINE_SUSPENDED ? result21 : unit;
            case 22:
                Object result22 = this.source.collect(new IntentFlowCollector(flowCollector, 25), continuation);
                return result22 == CoroutineSingletons.COROUTINE_SUSPENDED ? result22 : unit;
            case 23:
                Object result23 = this.source.collect(new IntentFlowCollector(flowCollector, 26), continuation);
                return result23 == CoroutineSingletons.COROUTINE_SUSPENDED ? result23 : unit;
            case 24:
                Object result24 = this.source.collect(new IntentFlowCollector(flowCollector, 27), continuation);
                return result24 == CoroutineSingletons.COROUTINE_SUSPENDED ? result24 : unit;
            case 25:
                Object result25 = this.source.collect(new IntentFlowCollector(flowCollector, 28), continuation);
                return result25 == CoroutineSingletons.COROUTINE_SUSPENDED ? result25 : unit;
            case 26:
                Object result26 = this.source.collect(new IntentFlowCollector(flowCollector, 29), continuation);
                return result26 == CoroutineSingletons.COROUTINE_SUSPENDED ? result26 : unit;
            // The last two explicit cases switch to DeliveryIntentCollector, numbered 0 and 1, and
            // still wrap the downstream collector.
            case 27:
                Object result27 = this.source.collect(new DeliveryIntentCollector(flowCollector, 0), continuation);
                return result27 == CoroutineSingletons.COROUTINE_SUSPENDED ? result27 : unit;
            case 28:
                Object result28 = this.source.collect(new DeliveryIntentCollector(flowCollector, 1), continuation);
                return result28 == CoroutineSingletons.COROUTINE_SUSPENDED ? result28 : unit;
            // Any classId without a case, such as -1 or 29, uses IntentFlowCollector number 21,
            // which no explicit case uses.
            default:
                Object resultDefault = this.source.collect(new IntentFlowCollector(flowCollector, 21), continuation);
                return resultDefault == CoroutineSingletons.COROUTINE_SUSPENDED ? resultDefault : unit;
        }
    }
}
