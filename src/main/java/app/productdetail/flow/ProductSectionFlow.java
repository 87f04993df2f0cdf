/*
 * Adapts one shared upstream flow into up to thirty differently mapped flows, picked by an integer
 * variant fixed at construction. Each collect call calls collect on the shared source once,
 * wrapping the downstream collector in an IntentFilterCollector, ProductDetailIntentMapper2,
 * ProductDetailFlowMapper or ContinuationDispatcher chosen by the variant, so elements pass
 * through that wrapper on their way down. The instance holds nothing beyond its two final fields,
 * so it can be collected many times, each collection building a new wrapper. Suspension is passed
 * back to the caller unchanged and any other result is reported as Unit.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Its whole behavior is the switch in collect; changing what a variant produces means changing one
 * case there, and adding a variant means adding a case before the default.
 */
public final class ProductSectionFlow implements Flow {
    /**
     * Values 0 to 28 have their own case; any other value, negative ones included, falls to the
     * default, which wraps with ProductDetailFlowMapper tag 28.
     */
    public final int variant;
    /**
     * Shared upstream flow; its collect is called once per collection of this flow, so each
     * downstream collector gets its own subscription.
     */
    public final SharedFlow source;

    /**
     * The flow comes first and the variant second, the reverse of the field order, so argument
     * order matters at each call.
     */
    public ProductSectionFlow(SharedFlow flowCollector2, int i) {
        this.variant = i;
        this.source = flowCollector2;
    }

    // each variant wraps the collector in a different mapper before collecting the upstream flow
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Unit is what a collection that ended without suspending reports; COROUTINE_SUSPENDED is
        // the marker a suspending call returns when it has parked the coroutine and will resume it
        // later through continuation.
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Shared local for the tag used by variant 0 and reassigned in variant 25; both end up
        // passing 25, each to a different wrapper type.
        int i = 25;
        switch (this.variant) {
            case 0:
                // Variant 0 wraps the downstream collector in IntentFilterCollector with tag 25;
                // variants 1 to 4 follow with tags 26 to 29, one per variant.
                Object collect = this.source.collect(new IntentFilterCollector(flowCollector, i), continuation);
                // Every case uses this two-step check: a result other than the suspension marker
                // is replaced by Unit, and the marker itself is returned as is so the caller
                // waits. For example, a source collect that completes without parking yields some
                // value here and collect returns Unit; one that parks returns COROUTINE_SUSPENDED,
                // which passes straight through, and the final outcome arrives later by resuming
                // continuation.
                if (collect != coroutineSingletons) {
                    collect = unit;
                }
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            case 1:
                int i2 = 26;
                Object collect2 = this.source.collect(new IntentFilterCollector(flowCollector, i2), continuation);
                if (collect2 != coroutineSingletons) {
                    collect2 = unit;
                }
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit;
            case 2:
                int i3 = 27;
                Object collect3 = this.source.collect(new IntentFilterCollector(flowCollector, i3), continuation);
                if (collect3 != coroutineSingletons) {
                    collect3 = unit;
                }
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return unit;
            case 3:
                int i4 = 28;
                Object collect4 = this.source.collect(new IntentFilterCollector(flowCollector, i4), continuation);
                if (collect4 != coroutineSingletons) {
                    collect4 = unit;
                }
                if (collect4 == coroutineSingletons) {
                    return collect4;
                }
                return unit;
            case 4:
                int i5 = 29;
                Object collect5 = this.source.collect(new IntentFilterCollector(flowCollector, i5), continuation);
                if (collect5 != coroutineSingletons) {
                    collect5 = unit;
                }
                if (collect5 == coroutineSingletons) {
                    return collect5;
                }
                return unit;
            // Variants 5 and 7 to 10 use ProductDetailIntentMapper2 with tags 0, 2, 3, 4 and 1
            // respectively, so the tags do not follow variant order: variant 10 takes tag 1, not
            // 5.
            case 5:
                Object collect6 = this.source.collect(new ProductDetailIntentMapper2(flowCollector, 0), continuation);
                if (collect6 != coroutineSingletons) {
                    collect6 = unit;
                }
                if (collect6 == coroutineSingletons) {
                    return collect6;
                }
                return unit;
            // Variant 6 breaks the ProductDetailIntentMapper2 run with an IntentFilterCollector
            // using tag 21.
            case 6:
                Object collect7 = this.source.collect(new IntentFilterCollector(flowCollector, 21), continuation);
                if (collect7 != coroutineSingletons) {
                    collect7 = unit;
                }
                if (collect7 == coroutineSingletons) {
                    return collect7;
                }
                return unit;
            case 7:
                Object collect8 = this.source.collect(new ProductDetailIntentMapper2(flowCollector, 2), continuation);
                if (collect8 != coroutineSingletons) {
                    collect8 = unit;
                }
                if (collect8 == coroutineSingletons) {
                    return collect8;
                }
                return unit;
            case 8:
                Object collect9 = this.source.collect(new ProductDetailIntentMapper2(flowCollector, 3), continuation);
                if (collect9 != coroutineSingletons) {
                    collect9 = unit;
                }
                if (collect9 == coroutineSingletons) {
                    return collect9;
                }
                return unit;
            case 9:
                Object collect10 = this.source.collect(new ProductDetailIntentMapper2(flowCollector, 4), continuation);
                if (collect10 != coroutineSingletons) {
                    collect10 = unit;
                }
                if (collect10 == coroutineSingletons) {
                    return collect10;
                }
                return unit;
            case 10:
                Object collect11 = this.source.collect(new ProductDetailIntentMapper2(flowCollector, 1), continuation);
                if (collect11 != coroutineSingletons) {
                    collect11 = unit;
                }
                if (collect11 == coroutineSingletons) {
                    return collect11;
                }
                return unit;
            // Variants 11 to 16 use ProductDetailFlowMapper with the tag one above the variant, so
            // variant 11 gets 12 and variant 16 gets 17.
            case 11:
                Object collect12 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 12), continuation);
                if (collect12 != coroutineSingletons) {
                    collect12 = unit;
                }
                if (collect12 == coroutineSingletons) {
                    return collect12;
                }
                return unit;
            case 12:
                Object collect13 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 13), continuation);
                if (collect13 != coroutineSingletons) {
                    collect13 = unit;
                }
                if (collect13 == coroutineSingletons) {
                    return collect13;
                }
                return unit;
            case 13:
                Object collect14 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 14), continuation);
                if (collect14 != coroutineSingletons) {
                    collect14 = unit;
                }
                if (collect14 == coroutineSingletons) {
                    return collect14;
                }
                return unit;
            case 14:
                Object collect15 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 15), continuation);
                if (collect15 != coroutineSingletons) {
                    collect15 = unit;
                }
                if (collect15 == coroutineSingletons) {
                    return collect15;
                }
                return unit;
            case 15:
                Object collect16 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 16), continuation);
                if (collect16 != coroutineSingletons) {
                    collect16 = unit;
                }
                if (collect16 == coroutineSingletons) {
                    return collect16;
                }
                return unit;
            case 16:
                Object collect17 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 17), continuation);
                if (collect17 != coroutineSingletons) {
                    collect17 = unit;
                }
                if (collect17 == coroutineSingletons) {
                    return collect17;
                }
                return unit;
            // Variant 17 builds a ContinuationDispatcher from the number 24 alone; the downstream
            // collector is not passed to it, unlike in the other cases of this switch.
            case 17:
                Object collect18 = this.source.collect(new ContinuationDispatcher(24), continuation);
                if (collect18 != coroutineSingletons) {
                    collect18 = unit;
                }
                if (collect18 == coroutineSingletons) {
                    return collect18;
                }
                return unit;
            // Variants 18 to 20 pass their own number as the ProductDetailFlowMapper tag.
            case 18:
                Object collect19 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 18), continuation);
                if (collect19 != coroutineSingletons) {
                    collect19 = unit;
                }
                if (collect19 == coroutineSingletons) {
                    return collect19;
                }
                return unit;
            case 19:
                Object collect20 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 19), continuation);
                if (collect20 != coroutineSingletons) {
                    collect20 = unit;
                }
                if (collect20 == coroutineSingletons) {
                    return collect20;
                }
                return unit;
            case 20:
                Object collect21 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 20), continuation);
                if (collect21 != coroutineSingletons) {
                    collect21 = unit;
                }
                if (collect21 == coroutineSingletons) {
                    return collect21;
                }
                return unit;
            // Variant 21 takes tag 11, the only ProductDetailFlowMapper tag below 12 in this
            // switch.
            case 21:
                Object collect22 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 11), continuation);
                if (collect22 != coroutineSingletons) {
                    collect22 = unit;
                }
                if (collect22 == coroutineSingletons) {
                    return collect22;
                }
                return unit;
            // Variants 22 to 26 again pass their own number as the tag.
            case 22:
                Object collect23 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 22), continuation);
                if (collect23 != coroutineSingletons) {
                    collect23 = unit;
                }
                if (collect23 == coroutineSingletons) {
                    return collect23;
                }
                return unit;
            case 23:
                Object collect24 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 23), continuation);
                if (collect24 != coroutineSingletons) {
                    collect24 = unit;
                }
                if (collect24 == coroutineSingletons) {
                    return collect24;
                }
                return unit;
            case 24:
                Object collect25 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 24), continuation);
                if (collect25 != coroutineSingletons) {
                    collect25 = unit;
                }
                if (collect25 == coroutineSingletons) {
                    return collect25;
                }
                return unit;
            case 25:
                // Reassigns the shared local to the value it already holds, so this case passes 25
                // just as variant 0 does to its own wrapper type.
                i = 25;
                Object collect26 = this.source.collect(new ProductDetailFlowMapper(flowCollector, i), continuation);
                if (collect26 != coroutineSingletons) {
                    collect26 = unit;
                }
                if (collect26 == coroutineSingletons) {
                    return collect26;
                }
                return unit;
            case 26:
                Object collect27 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 26), continuation);
                if (collect27 != coroutineSingletons) {
                    collect27 = unit;
                }
                if (collect27 == coroutineSingletons) {
                    return collect27;
                }
                return unit;
            // Variant 27 takes tag 21 and variant 28 takes 27, so tag 28 is reached only through
            // the default case.
            case 27:
                Object collect28 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 21), continuation);
                if (collect28 != coroutineSingletons) {
                    collect28 = unit;
                }
                if (collect28 == coroutineSingletons) {
                    return collect28;
                }
                return unit;
            case 28:
                Object collect29 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 27), continuation);
                if (collect29 != coroutineSingletons) {
                    collect29 = unit;
                }
                if (collect29 == coroutineSingletons) {
                    return collect29;
                }
                return unit;
            // Catches every variant outside 0 to 28; for example variant 29 and variant -1 both
            // collect through ProductDetailFlowMapper with tag 28.
            default:
                Object collect30 = this.source.collect(new ProductDetailFlowMapper(flowCollector, 28), continuation);
                if (collect30 != coroutineSingletons) {
                    collect30 = unit;
                }
                if (collect30 == coroutineSingletons) {
                    return collect30;
                }
                return unit;
        }
    }
}
