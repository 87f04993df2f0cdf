/*
 * Adapts a shared flow by collecting it through a mapping collector picked by a fixed variant
 * number, which also fixes the int handed to that collector's constructor. Each collect call
 * builds a fresh collector wrapping the downstream FlowCollector, except variant 11, then runs the
 * shared flow's collect with it. A COROUTINE_SUSPENDED result is passed straight back so the
 * caller suspends; any other result is replaced by Unit. Variants 0 to 3 use
 * ReportReviewEffectCollector, 4 to 10 and 12 to 15 DynamicFormIntentCollector, 11
 * CoroutineStateDispatcher, and 16 and above, plus any negative value, IntentEffectMapper.
 */
package app.dynamicform.effects;

import account.CoroutineStateDispatcher;
import kotlinx.coroutines.flow.SharedFlow;
import app.review.report.ReportReviewEffectCollector;
import app.wizard.effects.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final and no collector is kept between calls, so each collect call starts a new
 * collection of the shared flow with its own collector.
 */
public final class FlowSwitchAdapter implements Flow {
    /**
     * Selects the switch branch in collect; values 0 to 28 have their own case, while 29, anything
     * larger and any negative value fall to the default.
     */
    public final int variant;
    /**
     * Upstream shared flow; every branch collects from this same source, and only the wrapping
     * collector differs between branches.
     */
    public final SharedFlow intentFlow;

    /**
     * Parameter order is flow then variant, the reverse of the field declarations, so callers must
     * pass the shared flow first.
     */
    public FlowSwitchAdapter(SharedFlow flow, int variant) {
        this.variant = variant;
        this.intentFlow = flow;
    }

    /**
     * Returns either COROUTINE_SUSPENDED or Unit.INSTANCE; the continuation passed in goes
     * unchanged to the upstream collect, so a resumption continues straight into the caller.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        final SharedFlow source = this.intentFlow;
        // each variant wraps the downstream collector in a different mapping collector
        switch (this.variant) {
            // Variants 0 to 3 map to ReportReviewEffectCollector numbers 26 to 29 in order, e.g.
            // variant 2 builds ReportReviewEffectCollector(flowCollector, 28).
            case 0:
                ReportReviewEffectCollector reportReviewEffectCollector = new ReportReviewEffectCollector(flowCollector, 26);
                // The downstream flowCollector is given only to the new wrapper, not to the shared
                // flow, so upstream values can reach it only through that wrapper.
                Object collect = source.collect(reportReviewEffectCollector, continuation);
                // If the upstream collect suspended, the COROUTINE_SUSPENDED marker is returned so
                // the caller's coroutine suspends too; otherwise collection ended and the
                // upstream's own return value is dropped in favour of Unit.INSTANCE. The same
                // check closes every branch.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                ReportReviewEffectCollector reportReviewEffectCollector2 = new ReportReviewEffectCollector(flowCollector, 27);
                Object collect2 = source.collect(reportReviewEffectCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                ReportReviewEffectCollector reportReviewEffectCollector3 = new ReportReviewEffectCollector(flowCollector, 28);
                Object collect3 = source.collect(reportReviewEffectCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                ReportReviewEffectCollector reportReviewEffectCollector4 = new ReportReviewEffectCollector(flowCollector, 29);
                Object collect4 = source.collect(reportReviewEffectCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                // Variants 4 and 5 pass 0 and 1, then variant 6 jumps to 16; variants 6 to 10 pass
                // 16 to 20, e.g. variant 8 gives 18.
                DynamicFormIntentCollector dynamicFormIntentCollector = new DynamicFormIntentCollector(flowCollector, 0);
                Object collect5 = source.collect(dynamicFormIntentCollector, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                DynamicFormIntentCollector dynamicFormIntentCollector2 = new DynamicFormIntentCollector(flowCollector, 1);
                Object collect6 = source.collect(dynamicFormIntentCollector2, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                DynamicFormIntentCollector dynamicFormIntentCollector3 = new DynamicFormIntentCollector(flowCollector, 16);
                Object collect7 = source.collect(dynamicFormIntentCollector3, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                DynamicFormIntentCollector dynamicFormIntentCollector4 = new DynamicFormIntentCollector(flowCollector, 17);
                Object collect8 = source.collect(dynamicFormIntentCollector4, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                DynamicFormIntentCollector dynamicFormIntentCollector5 = new DynamicFormIntentCollector(flowCollector, 18);
                Object collect9 = source.collect(dynamicFormIntentCollector5, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                DynamicFormIntentCollector dynamicFormIntentCollector6 = new DynamicFormIntentCollector(flowCollector, 19);
                Object collect10 = source.collect(dynamicFormIntentCollector6, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                DynamicFormIntentCollector dynamicFormIntentCollector7 = new DynamicFormIntentCollector(flowCollector, 20);
                Object collect11 = source.collect(dynamicFormIntentCollector7, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                // Unlike every other case, this collector is built from the number 3 alone and is
                // not given flowCollector.
                CoroutineStateDispatcher accountVMEffectCollector = new CoroutineStateDispatcher(3);
                // The dispatcher still serves as the shared flow's collector, so suspension is
                // reported back the same way as in the other branches.
                Object collect12 = source.collect(accountVMEffectCollector, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                // Variant 12 continues the run with 21, then variants 13 to 15 pass 27 to 29, so
                // 22 to 26 are never passed to DynamicFormIntentCollector here.
                DynamicFormIntentCollector dynamicFormIntentCollector8 = new DynamicFormIntentCollector(flowCollector, 21);
                Object collect13 = source.collect(dynamicFormIntentCollector8, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                DynamicFormIntentCollector dynamicFormIntentCollector9 = new DynamicFormIntentCollector(flowCollector, 27);
                Object collect14 = source.collect(dynamicFormIntentCollector9, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                DynamicFormIntentCollector dynamicFormIntentCollector10 = new DynamicFormIntentCollector(flowCollector, 28);
                Object collect15 = source.collect(dynamicFormIntentCollector10, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                DynamicFormIntentCollector dynamicFormIntentCollector11 = new DynamicFormIntentCollector(flowCollector, 29);
                Object collect16 = source.collect(dynamicFormIntentCollector11, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                // Variants 16 to 19 pass 0 to 3 to IntentEffectMapper, e.g. variant 18 builds
                // IntentEffectMapper(flowCollector, 2).
                IntentEffectMapper intentEffectMapper = new IntentEffectMapper(flowCollector, 0);
                Object collect17 = source.collect(intentEffectMapper, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                IntentEffectMapper intentEffectMapper2 = new IntentEffectMapper(flowCollector, 1);
                Object collect18 = source.collect(intentEffectMapper2, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                IntentEffectMapper intentEffectMapper3 = new IntentEffectMapper(flowCollector, 2);
                Object collect19 = source.collect(intentEffectMapper3, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                IntentEffectMapper intentEffectMapper4 = new IntentEffectMapper(flowCollector, 3);
                Object collect20 = source.collect(intentEffectMapper4, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                // The order swaps here: variant 20 passes 9 and variant 21 passes 8; from 22 on
                // the number is the variant minus 12, so 22 gives 10 and 28 gives 16.
                IntentEffectMapper intentEffectMapper5 = new IntentEffectMapper(flowCollector, 9);
                Object collect21 = source.collect(intentEffectMapper5, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                IntentEffectMapper intentEffectMapper6 = new IntentEffectMapper(flowCollector, 8);
                Object collect22 = source.collect(intentEffectMapper6, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                IntentEffectMapper intentEffectMapper7 = new IntentEffectMapper(flowCollector, 10);
                Object collect23 = source.collect(intentEffectMapper7, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                IntentEffectMapper intentEffectMapper8 = new IntentEffectMapper(flowCollector, 11);
                Object collect24 = source.collect(intentEffectMapper8, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                IntentEffectMapper intentEffectMapper9 = new IntentEffectMapper(flowCollector, 12);
                Object collect25 = source.collect(intentEffectMapper9, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                IntentEffectMapper intentEffectMapper10 = new IntentEffectMapper(flowCollector, 13);
                Object collect26 = source.collect(intentEffectMapper10, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                IntentEffectMapper intentEffectMapper11 = new IntentEffectMapper(flowCollector, 14);
                Object collect27 = source.collect(intentEffectMapper11, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                IntentEffectMapper intentEffectMapper12 = new IntentEffectMapper(flowCollector, 15);
                Object collect28 = source.collect(intentEffectMapper12, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                IntentEffectMapper intentEffectMapper13 = new IntentEffectMapper(flowCollector, 16);
                Object collect29 = source.collect(intentEffectMapper13, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // The default catches variant 29 and also any larger or negative value, passing 17, so
            // an out-of-range variant still collects instead of failing.
            default:
                IntentEffectMapper intentEffectMapper14 = new IntentEffectMapper(flowCollector, 17);
                Object collect30 = source.collect(intentEffectMapper14, continuation);
                // Any exception thrown by the upstream collect or by the wrapping collector leaves
                // this method unchanged, since no branch catches.
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
