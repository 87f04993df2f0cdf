/*
 * Wraps one source flow and, each time it is collected, wraps the downstream collector in one of
 * three collector types with a fixed mode number, then collects the source into that wrapper. The
 * constructor fixes caseIndex, and collect reads it once per call to pick the wrapper type, the
 * mode and the concrete type the source is cast to. Values pass from the source into the wrapper
 * and then on to the caller's collector. No state is kept between collections beyond the two final
 * fields.
 */
package app.detail.effects;

import app.flow2.FlowOperator;
import app.box2box.navigation.IntentEffectCollector;
import app.emit5.BelnoLinSwitch;
import kotlinx.coroutines.flow.Flow;
import app.order.flow2.FlowRouter;
import shoppinglist.ui.ShoppingListFlowMapper;
import calnevik.StateEffectMapper;
import kotlin.Unit;

/**
 * Flow that collects its source through a wrapping collector chosen by caseIndex.
 */
public final class CaseDispatchFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Final, so every collection of one instance takes the same branch; for example caseIndex 13
     * always wraps in StateEffectMapper mode 5 and needs a ShoppingListFlowMapper source.
     */
    public final int caseIndex;
    /**
     * Held as a plain Flow; collect casts it to whatever its branch needs, so a mismatched source
     * fails with ClassCastException only when collected, not when constructed.
     */
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * Takes source first and caseIndex second, the reverse of the field order, and nothing here
     * checks that the source type suits the index.
     */
    public CaseDispatchFlow(kotlinx.coroutines.flow.Flow source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                // Cases 0 to 2 use DetailIntentCollector with modes 15, 20 and 29, over
                // FlowRouter, FlowOperator and BelnoLinSwitch sources in that order.
                Object r = ((FlowRouter) source).collect(new DetailIntentCollector(collector, 15), continuation);
                // Any non-suspended result, even a non-Unit value from the source, becomes
                // Unit.INSTANCE; only COROUTINE_SUSPENDED passes through, so the caller suspends
                // too. Example: r = Unit returns Unit.INSTANCE, r = COROUTINE_SUSPENDED is
                // returned unchanged.
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 1: {
                Object r = ((FlowOperator) source).collect(new DetailIntentCollector(collector, 20), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 2: {
                Object r = ((BelnoLinSwitch) source).collect(new DetailIntentCollector(collector, 29), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 3: {
                // Cases 3 to 9 use IntentEffectCollector in modes 9 to 11, 19 to 21 and 23; every
                // one of them needs source to be a BelnoLinSwitch.
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 9), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 4: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 10), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 5: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 11), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 6: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 19), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 7: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 20), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 8: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 21), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 9: {
                Object r = ((BelnoLinSwitch) source).collect(new IntentEffectCollector(collector, 23), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 10: {
                // Cases 10 to 14 wrap in StateEffectMapper with modes 1, 2, 3, 5 and 19; each of
                // them casts to BelnoLinSwitch except case 13.
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 1), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 11: {
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 2), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 12: {
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 3), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 13: {
                // The only branch whose source must be a ShoppingListFlowMapper.
                Object r = ((ShoppingListFlowMapper) source).collect(new StateEffectMapper(collector, 5), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 14: {
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 19), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 15: {
                // Cases 15 to 17 and 19 expect a SourceFlow source; case 18 between them expects
                // BelnoLinSwitch.
                Object r = ((Flow) source).collect(new StateEffectMapper(collector, 20), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 16: {
                Object r = ((Flow) source).collect(new StateEffectMapper(collector, 21), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 17: {
                Object r = ((Flow) source).collect(new StateEffectMapper(collector, 22), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 18: {
                // Across cases 15 to 19 the mode rises by one per case, 20 to 24, while the cast
                // target changes only in this case.
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 23), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 19: {
                Object r = ((Flow) source).collect(new StateEffectMapper(collector, 24), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            default: {
                // Any caseIndex above 19, or a negative one, ends up here with mode 25, so an
                // out-of-range index is not rejected and needs a BelnoLinSwitch source.
                Object r = ((BelnoLinSwitch) source).collect(new StateEffectMapper(collector, 25), continuation);
                return r != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
        }
    }
}
