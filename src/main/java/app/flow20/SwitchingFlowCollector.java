/*
 * Routes collection of a SharedFlow through one of many wrapping collectors, picked by a number
 * fixed at construction. Each collect call creates a new wrapper around the caller's collector and
 * subscribes it to the shared source, so values move from the source, through the wrapper, to the
 * caller. Cases 0 to 23 collect and return inside the switch. Cases 24 to 28 and the default only
 * choose a wrapper and then share one collect call after the switch. A SharedFlow's collect does
 * not complete normally, so these calls end by suspending or by an exception such as cancellation.
 */
package app.flow20;

import account.CoroutineStateDispatcher;
import app.review.report.ReportReviewEffectCollector;
import app.subscription2.IntentEffectCollector;
import kotlin.Unit;

public final class SwitchingFlowCollector implements kotlinx.coroutines.flow.Flow {
    // selects which downstream collector wraps the source flow
    public final int variant;
    /**
     * Shared upstream. Each collect call adds another subscriber to it rather than starting a
     * separate run of a producer.
     */
    public final kotlinx.coroutines.flow.SharedFlow source;

    /**
     * The selector is not range-checked, so any value outside 0 to 28 reaches the default case.
     */
    public SwitchingFlowCollector(kotlinx.coroutines.flow.SharedFlow source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Set only by cases 24 onward and the default, each of which breaks instead of returning.
        // Every earlier case returns first, so this variable is always assigned before it is read
        // after the switch.
        kotlinx.coroutines.flow.FlowCollector flowCollector2;
        switch (this.variant) {
            // Cases 0 to 10 all use IntentEffectCollector from app.subscription2 and differ only
            // in the number. Cases 0 to 4 pass 12 to 16, and cases 5 to 10 pass 24 to 29.
            case 0:
                Object collect = this.source.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                // COROUTINE_SUSPENDED must reach the caller untouched so the coroutine parks. Any
                // other result is turned into Unit.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                if (collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                if (collect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new IntentEffectCollector(flowCollector, 16), continuation);
                if (collect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                if (collect6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                if (collect7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                Object collect8 = this.source.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                if (collect8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                if (collect9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                if (collect10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                if (collect11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect11;
                }
                return Unit.INSTANCE;
            case 11:
                // From here the same suspended-or-Unit check is written as one conditional
                // expression, and it behaves the same as the if blocks above.
                Object collect12 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 0), continuation);
                return collect12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 1), continuation);
                return collect13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 2), continuation);
                return collect14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                // The number is not the variant: case 14 passes 12 and case 18 passes 15. Across
                // all ReportReviewEffectCollector cases, the numbers 0 to 2 and 11 to 25 each
                // appear exactly once, so no two variants build the same pairing.
                Object collect15 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 12), continuation);
                return collect15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 13), continuation);
                return collect16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 14), continuation);
                return collect17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                // Unlike every other case, this collector is built from the number 2 alone and is
                // not given the caller's flowCollector.
                Object collect18 = this.source.collect(new CoroutineStateDispatcher(2), continuation);
                return collect18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                Object collect19 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 15), continuation);
                return collect19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 16), continuation);
                return collect20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 17), continuation);
                return collect21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 18), continuation);
                return collect22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                Object collect23 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 19), continuation);
                return collect23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                Object collect24 = this.source.collect(new ReportReviewEffectCollector(flowCollector, 20), continuation);
                return collect24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                // Cases 24 to 28 only choose a wrapper and break to the shared collect below. For
                // example, variant 26 picks ReportReviewEffectCollector with 23.
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 11);
                break;
            case 25:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 22);
                break;
            case 26:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 23);
                break;
            case 27:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 24);
                break;
            case 28:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 21);
                break;
            // Covers any variant not listed, such as 29, 100 or -5. All of these use
            // ReportReviewEffectCollector with 25.
            default:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 25);
                break;
        }
        // Single collect shared by the breaking cases. It passes the caller's continuation so a
        // resume returns to the caller, and its result gets the same suspended-or-Unit treatment
        // as the cases above.
        Object collect25 = this.source.collect(flowCollector2, continuation);
        return collect25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
    }
}
