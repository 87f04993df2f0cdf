package app.flow20;

import account.CoroutineStateDispatcher;
import app.review.report.ReportReviewEffectCollector;
import app.subscription2.IntentEffectCollector;
import ud1.z_2;

/**
 * One flow class serving many call sites; the variant picks which wrapping collector receives the
 * source flow's values.
 */
public final class SwitchingFlowCollector implements af1.j_2 {
    // selects which downstream collector wraps the source flow
    public final int variant;
    public final af1.v1_2 source;

    public SwitchingFlowCollector(af1.v1_2 source, int i) {
        this.variant = i;
        this.source = source;
    }

    /**
     * Every branch returns the suspension marker unchanged when collection suspends, so the caller
     * can resume later; otherwise it returns the unit value z_2.a once the source completes.
     */
    @Override
    public final Object collect(af1.k_2 flowCollector, zd1.c_2 continuation) {
        af1.k_2 flowCollector2;
        switch (this.variant) {
            // Variants 0 to 4 map to IntentEffectCollector modes 12 to 16; variant 2 uses mode 14,
            // for example.
            case 0:
                Object collect = this.source.a.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (collect == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return z_2.a;
            case 1:
                Object collect2 = this.source.a.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                if (collect2 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return z_2.a;
            case 2:
                Object collect3 = this.source.a.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                if (collect3 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return z_2.a;
            case 3:
                Object collect4 = this.source.a.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                if (collect4 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return z_2.a;
            case 4:
                Object collect5 = this.source.a.collect(new IntentEffectCollector(flowCollector, 16), continuation);
                if (collect5 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return z_2.a;
            // Variants 5 to 10 map to modes 24 to 29, so the mode is not variant plus a fixed
            // offset across the whole range.
            case 5:
                Object collect6 = this.source.a.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                if (collect6 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return z_2.a;
            case 6:
                Object collect7 = this.source.a.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                if (collect7 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return z_2.a;
            case 7:
                Object collect8 = this.source.a.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                if (collect8 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return z_2.a;
            case 8:
                Object collect9 = this.source.a.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                if (collect9 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return z_2.a;
            case 9:
                Object collect10 = this.source.a.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                if (collect10 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return z_2.a;
            case 10:
                Object collect11 = this.source.a.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                if (collect11 == ae1.a_2.COROUTINE_SUSPENDED) {
                    return collect11;
                }
                return z_2.a;
            // Variants 11 to 13 use ReportReviewEffectCollector modes 0 to 2.
            case 11:
                Object collect12 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 0), continuation);
                return collect12 == ae1.a_2.COROUTINE_SUSPENDED ? collect12 : z_2.a;
            case 12:
                Object collect13 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 1), continuation);
                return collect13 == ae1.a_2.COROUTINE_SUSPENDED ? collect13 : z_2.a;
            case 13:
                Object collect14 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 2), continuation);
                return collect14 == ae1.a_2.COROUTINE_SUSPENDED ? collect14 : z_2.a;
            // Variants 14 to 16 use modes 12 to 14, and variants 18 to 23 continue with modes 15
            // to 20.
            case 14:
                Object collect15 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 12), continuation);
                return collect15 == ae1.a_2.COROUTINE_SUSPENDED ? collect15 : z_2.a;
            case 15:
                Object collect16 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 13), continuation);
                return collect16 == ae1.a_2.COROUTINE_SUSPENDED ? collect16 : z_2.a;
            case 16:
                Object collect17 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 14), continuation);
                return collect17 == ae1.a_2.COROUTINE_SUSPENDED ? collect17 : z_2.a;
            // This branch ignores the downstream collector, so nothing collected here reaches the
            // caller's collector.
            case 17:
                Object collect18 = this.source.a.collect(new CoroutineStateDispatcher(2), continuation);
                return collect18 == ae1.a_2.COROUTINE_SUSPENDED ? collect18 : z_2.a;
            case 18:
                Object collect19 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 15), continuation);
                return collect19 == ae1.a_2.COROUTINE_SUSPENDED ? collect19 : z_2.a;
            case 19:
                Object collect20 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 16), continuation);
                return collect20 == ae1.a_2.COROUTINE_SUSPENDED ? collect20 : z_2.a;
            case 20:
                Object collect21 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 17), continuation);
                return collect21 == ae1.a_2.COROUTINE_SUSPENDED ? collect21 : z_2.a;
            case 21:
                Object collect22 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 18), continuation);
                return collect22 == ae1.a_2.COROUTINE_SUSPENDED ? collect22 : z_2.a;
            case 22:
                Object collect23 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 19), continuation);
                return collect23 == ae1.a_2.COROUTINE_SUSPENDED ? collect23 : z_2.a;
            case 23:
                Object collect24 = this.source.a.collect(new ReportReviewEffectCollector(flowCollector, 20), continuation);
                return collect24 == ae1.a_2.COROUTINE_SUSPENDED ? collect24 : z_2.a;
            // Remaining variants only pick a collector here and share the collect call after the
            // switch; modes are 11, 22, 23, 24 and 21 in that order.
            case 24:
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
            // Any variant above 28, including negatives, falls through to mode 25.
            default:
                flowCollector2 = new ReportReviewEffectCollector(flowCollector, 25);
                break;
        }
        // Shared tail for variants 24 and up; suspension is handled like the other branches.
        Object collect25 = this.source.a.collect(flowCollector2, continuation);
        return collect25 == ae1.a_2.COROUTINE_SUSPENDED ? collect25 : z_2.a;
    }
}
