/*
 * Adapts one upstream flow into a mapped flow whose mapper is chosen by an integer variant fixed
 * at construction. Each case first casts the stored Flow to a specific class, ProductSectionFlow,
 * OrderFlowCollector, SwitchingFlowAdapter, FlowIndexSwitch or FlowMapper, then collects it with a
 * new ProductDetailIntentMapper, ProductDetailFlowMapper, ContinuationDispatcher or
 * ShoppingListEffectMapper. The variant and the concrete class of the source must therefore be
 * paired when the object is built. Suspension from the source is returned unchanged and every
 * other result becomes Unit.
 */
package app.productdetail.flow;

import app.coroutine2.ContinuationDispatcher;
import app.flow.emit5.ShoppingListEffectMapper;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import order.flow.OrderFlowCollector;
import order.flow.SwitchingFlowAdapter;

/**
 * Every pairing of source class and mapper lives in the switch in collect, so changing which
 * mapper a variant uses, or which source class it expects, is a change to one case.
 */
public final class SectionCollectorFlow implements Flow {
    /**
     * Values 0 to 28 have their own case; any other value falls to the default, which expects a
     * ProductSectionFlow and uses ShoppingListEffectMapper tag 9.
     */
    public final int variant;
    /**
     * Typed only as Flow, but each case casts it; a source of the wrong class for the variant
     * surfaces as a ClassCastException from collect.
     */
    public final Flow source;

    /**
     * Nothing checks the variant against the flow's class, so a mismatch passes here; for example
     * variant 1 with a FlowMapper source fails only on the first collect.
     */
    public SectionCollectorFlow(Flow flow, int i) {
        this.variant = i;
        this.source = flow;
    }

    // each variant knows the concrete type of the source flow and the mapper to collect it with
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // After each source collect, suspension is kept as is and anything else is mapped to Unit,
        // the value a completed collection reports.
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                // Variant 0 reads a ProductSectionFlow with ProductDetailIntentMapper tag 7 and
                // returns early: a result other than the marker becomes Unit at once, while the
                // marker falls through and is returned, the same outcome as the two-step check in
                // the other cases.
                Object collect = ((ProductSectionFlow) this.source).collect(new ProductDetailIntentMapper(flowCollector, 7), continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            case 1:
                // Variants 1 to 3 expect an OrderFlowCollector and use ProductDetailIntentMapper
                // tags 8 to 10; variant 10 adds tag 11 on the same source class.
                Object collect2 = ((OrderFlowCollector) this.source).collect(new ProductDetailIntentMapper(flowCollector, 8), continuation);
                if (collect2 != coroutineSingletons) {
                    // For example, an OrderFlowCollector that finishes without parking returns a
                    // value other than the marker, which is replaced by Unit here; if it parks,
                    // the marker skips this step and goes back to the caller.
                    collect2 = unit;
                }
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit;
            case 2:
                Object collect3 = ((OrderFlowCollector) this.source).collect(new ProductDetailIntentMapper(flowCollector, 9), continuation);
                if (collect3 != coroutineSingletons) {
                    collect3 = unit;
                }
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return unit;
            case 3:
                Object collect4 = ((OrderFlowCollector) this.source).collect(new ProductDetailIntentMapper(flowCollector, 10), continuation);
                if (collect4 != coroutineSingletons) {
                    collect4 = unit;
                }
                if (collect4 == coroutineSingletons) {
                    return collect4;
                }
                return unit;
            case 4:
                // Variant 4 is the only case that expects a SwitchingFlowAdapter.
                Object collect5 = ((SwitchingFlowAdapter) this.source).collect(new ProductDetailIntentMapper(flowCollector, 12), continuation);
                if (collect5 != coroutineSingletons) {
                    collect5 = unit;
                }
                if (collect5 == coroutineSingletons) {
                    return collect5;
                }
                return unit;
            // Variants 5 to 9 expect a FlowIndexSwitch and use tags 14, 15, 16, 17 and 19; none of
            // them uses tag 18.
            case 5:
                int i = 14;
                Object collect6 = ((FlowIndexSwitch) this.source).collect(new ProductDetailIntentMapper(flowCollector, i), continuation);
                if (collect6 != coroutineSingletons) {
                    collect6 = unit;
                }
                if (collect6 == coroutineSingletons) {
                    return collect6;
                }
                return unit;
            case 6:
                Object collect7 = ((FlowIndexSwitch) this.source).collect(new ProductDetailIntentMapper(flowCollector, 15), continuation);
                if (collect7 != coroutineSingletons) {
                    collect7 = unit;
                }
                if (collect7 == coroutineSingletons) {
                    return collect7;
                }
                return unit;
            case 7:
                Object collect8 = ((FlowIndexSwitch) this.source).collect(new ProductDetailIntentMapper(flowCollector, 16), continuation);
                if (collect8 != coroutineSingletons) {
                    collect8 = unit;
                }
                if (collect8 == coroutineSingletons) {
                    return collect8;
                }
                return unit;
            case 8:
                Object collect9 = ((FlowIndexSwitch) this.source).collect(new ProductDetailIntentMapper(flowCollector, 17), continuation);
                if (collect9 != coroutineSingletons) {
                    collect9 = unit;
                }
                if (collect9 == coroutineSingletons) {
                    return collect9;
                }
                return unit;
            case 9:
                Object collect10 = ((FlowIndexSwitch) this.source).collect(new ProductDetailIntentMapper(flowCollector, 19), continuation);
                if (collect10 != coroutineSingletons) {
                    collect10 = unit;
                }
                if (collect10 == coroutineSingletons) {
                    return collect10;
                }
                return unit;
            case 10:
                Object collect11 = ((OrderFlowCollector) this.source).collect(new ProductDetailIntentMapper(flowCollector, 11), continuation);
                if (collect11 != coroutineSingletons) {
                    collect11 = unit;
                }
                if (collect11 == coroutineSingletons) {
                    return collect11;
                }
                return unit;
            // Variants 11 to 21 all expect a FlowMapper source; 11 to 17 use
            // ProductDetailIntentMapper with tags 21, 22, 23, 25, 27, 28 and 29, skipping 24 and
            // 26.
            case 11:
                Object collect12 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 21), continuation);
                if (collect12 != coroutineSingletons) {
                    collect12 = unit;
                }
                if (collect12 == coroutineSingletons) {
                    return collect12;
                }
                return unit;
            case 12:
                Object collect13 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 22), continuation);
                if (collect13 != coroutineSingletons) {
                    collect13 = unit;
                }
                if (collect13 == coroutineSingletons) {
                    return collect13;
                }
                return unit;
            case 13:
                Object collect14 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 23), continuation);
                if (collect14 != coroutineSingletons) {
                    collect14 = unit;
                }
                if (collect14 == coroutineSingletons) {
                    return collect14;
                }
                return unit;
            case 14:
                Object collect15 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 25), continuation);
                if (collect15 != coroutineSingletons) {
                    collect15 = unit;
                }
                if (collect15 == coroutineSingletons) {
                    return collect15;
                }
                return unit;
            case 15:
                Object collect16 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 27), continuation);
                if (collect16 != coroutineSingletons) {
                    collect16 = unit;
                }
                if (collect16 == coroutineSingletons) {
                    return collect16;
                }
                return unit;
            case 16:
                Object collect17 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 28), continuation);
                if (collect17 != coroutineSingletons) {
                    collect17 = unit;
                }
                if (collect17 == coroutineSingletons) {
                    return collect17;
                }
                return unit;
            case 17:
                Object collect18 = ((FlowMapper) this.source).collect(new ProductDetailIntentMapper(flowCollector, 29), continuation);
                if (collect18 != coroutineSingletons) {
                    collect18 = unit;
                }
                if (collect18 == coroutineSingletons) {
                    return collect18;
                }
                return unit;
            // Variants 18, 19 and 21 switch to ProductDetailFlowMapper on the same FlowMapper
            // source, with tags 0, 2 and 3.
            case 18:
                Object collect19 = ((FlowMapper) this.source).collect(new ProductDetailFlowMapper(flowCollector, 0), continuation);
                if (collect19 != coroutineSingletons) {
                    collect19 = unit;
                }
                if (collect19 == coroutineSingletons) {
                    return collect19;
                }
                return unit;
            case 19:
                Object collect20 = ((FlowMapper) this.source).collect(new ProductDetailFlowMapper(flowCollector, 2), continuation);
                if (collect20 != coroutineSingletons) {
                    collect20 = unit;
                }
                if (collect20 == coroutineSingletons) {
                    return collect20;
                }
                return unit;
            // Variant 20 builds a ContinuationDispatcher from the number 23 alone; the downstream
            // collector is not passed to it.
            case 20:
                Object collect21 = ((FlowMapper) this.source).collect(new ContinuationDispatcher(23), continuation);
                if (collect21 != coroutineSingletons) {
                    collect21 = unit;
                }
                if (collect21 == coroutineSingletons) {
                    return collect21;
                }
                return unit;
            case 21:
                Object collect22 = ((FlowMapper) this.source).collect(new ProductDetailFlowMapper(flowCollector, 3), continuation);
                if (collect22 != coroutineSingletons) {
                    collect22 = unit;
                }
                if (collect22 == coroutineSingletons) {
                    return collect22;
                }
                return unit;
            // Variants 22 and 23 use ProductDetailFlowMapper tags 5 and 7, on a ProductSectionFlow
            // and an OrderFlowCollector source respectively.
            case 22:
                Object collect23 = ((ProductSectionFlow) this.source).collect(new ProductDetailFlowMapper(flowCollector, 5), continuation);
                if (collect23 != coroutineSingletons) {
                    collect23 = unit;
                }
                if (collect23 == coroutineSingletons) {
                    return collect23;
                }
                return unit;
            case 23:
                Object collect24 = ((OrderFlowCollector) this.source).collect(new ProductDetailFlowMapper(flowCollector, 7), continuation);
                if (collect24 != coroutineSingletons) {
                    collect24 = unit;
                }
                if (collect24 == coroutineSingletons) {
                    return collect24;
                }
                return unit;
            // Variant 24 collects a ProductSectionFlow through a ContinuationDispatcher built from
            // 25 alone, again without the downstream collector.
            case 24:
                Object collect25 = ((ProductSectionFlow) this.source).collect(new ContinuationDispatcher(25), continuation);
                if (collect25 != coroutineSingletons) {
                    collect25 = unit;
                }
                if (collect25 == coroutineSingletons) {
                    return collect25;
                }
                return unit;
            // Variants 25 to 28 use ShoppingListEffectMapper with the tag 20 below the variant, so
            // variant 25 gets 5 and variant 28 gets 8; the default continues with tag 9.
            case 25:
                Object collect26 = ((ProductSectionFlow) this.source).collect(new ShoppingListEffectMapper(flowCollector, 5), continuation);
                if (collect26 != coroutineSingletons) {
                    collect26 = unit;
                }
                if (collect26 == coroutineSingletons) {
                    return collect26;
                }
                return unit;
            case 26:
                Object collect27 = ((ProductSectionFlow) this.source).collect(new ShoppingListEffectMapper(flowCollector, 6), continuation);
                if (collect27 != coroutineSingletons) {
                    collect27 = unit;
                }
                if (collect27 == coroutineSingletons) {
                    return collect27;
                }
                return unit;
            case 27:
                Object collect28 = ((ProductSectionFlow) this.source).collect(new ShoppingListEffectMapper(flowCollector, 7), continuation);
                if (collect28 != coroutineSingletons) {
                    collect28 = unit;
                }
                if (collect28 == coroutineSingletons) {
                    return collect28;
                }
                return unit;
            case 28:
                Object collect29 = ((ProductSectionFlow) this.source).collect(new ShoppingListEffectMapper(flowCollector, 8), continuation);
                if (collect29 != coroutineSingletons) {
                    collect29 = unit;
                }
                if (collect29 == coroutineSingletons) {
                    return collect29;
                }
                return unit;
            // Taken by any variant outside 0 to 28, for example 29 or -1, each of which needs a
            // ProductSectionFlow source and uses ShoppingListEffectMapper tag 9.
            default:
                Object collect30 = ((ProductSectionFlow) this.source).collect(new ShoppingListEffectMapper(flowCollector, 9), continuation);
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
