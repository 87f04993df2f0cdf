/*
 * Adapts a source Flow by routing its collection through one of many wrapping collectors, chosen
 * by the integer fixed at construction. On each collect call, the switch builds a fresh wrapper
 * around the caller's collector, passing a per-case number, and collects the source into it.
 * Values therefore travel from the source, through the wrapper, to the caller. Only the wrapper
 * class and its number differ between cases. The same source is shared by every collection of this
 * object and is collected again on each call. Variants 0 to 22 pick explicit cases, and every
 * other value, negative ones included, falls to the default.
 */
package app.flow20;

import app.chat.flow.ChatFlowCollector;
import app.detail.effects.DetailIntentCollector;
import app.discussion.write.IntentFlowMapper;
import app.dynamicform.effects.DynamicFormIntentCollector;
import app.emit3.EffectDispatcher;
import app.flow.emit11.IntentStateMapper;
import app.flow.intents.IntentFilterCollector;
import app.forwarding.ForwardingFlowCollector;
import app.guide.flow.IntentCollector;
import app.intents.filter.VerifiedPaymentIntentFilter;
import app.mapping.MappingFlowCollector;
import app.order.flow2.OrderEventFlowMapper;
import app.subscription2.IntentEffectCollector;
import app.wizard.effects.IntentEffectMapper;
import calnevik.StateEffectMapper;
import kotlin.Unit;

public final class DispatchingFlowCollector implements kotlinx.coroutines.flow.Flow {
    // selects which downstream collector wraps the source flow
    public final int variant;
    /**
     * Upstream flow. It is never replaced, so every collect call reads from the same source.
     */
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * Takes the flow first and the selector second. The selector is not range-checked, so an
     * unknown number quietly selects the default wrapper instead of failing.
     */
    public DispatchingFlowCollector(kotlinx.coroutines.flow.Flow source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Each case is self-contained and returns, so no case falls through to the next. For
        // example, variant 4 wraps the caller in IntentEffectMapper with 22, and variant 5 uses
        // the same class with 25.
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 share the IntentEffectCollector class from app.subscription2 and
                // differ only in the number passed: 18, 22 or 23.
                Object collect = this.source.collect(new IntentEffectCollector(flowCollector, 18), continuation);
                // The suspension marker must be returned unchanged so the coroutine machinery
                // parks the caller. Swallowing it would let the caller carry on as if collection
                // had ended.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                // Any non-suspended result from the source is replaced with Unit, so on normal
                // completion callers always see Unit, whatever source.collect returned.
                return Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new IntentEffectCollector(flowCollector, 22), continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new IntentEffectCollector(flowCollector, 23), continuation);
                if (collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                Object collect4 = this.source.collect(new DynamicFormIntentCollector(flowCollector, 23), continuation);
                if (collect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collect5 = this.source.collect(new IntentEffectMapper(flowCollector, 22), continuation);
                if (collect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new IntentEffectMapper(flowCollector, 25), continuation);
                if (collect6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                // Each variant pairs a class with a number that no other variant repeats, so
                // editing one case leaves the others alone. The 0 here matches case 20 in value
                // only, because that case uses IntentStateMapper.
                Object collect7 = this.source.collect(new IntentFlowMapper(flowCollector, 0), continuation);
                if (collect7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                Object collect8 = this.source.collect(new MappingFlowCollector(flowCollector, 8), continuation);
                if (collect8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new MappingFlowCollector(flowCollector, 22), continuation);
                if (collect9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new IntentFilterCollector(flowCollector, 17), continuation);
                if (collect10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new EffectDispatcher(flowCollector, 29), continuation);
                if (collect11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect11;
                }
                return Unit.INSTANCE;
            case 11:
                Object collect12 = this.source.collect(new ChatFlowCollector(flowCollector, 21), continuation);
                if (collect12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect12;
                }
                return Unit.INSTANCE;
            case 12:
                // Written with its full package name because the imported IntentEffectCollector is
                // the app.subscription2 class. This one, from app.viewmodel.effects2, is a
                // different type that shares the name.
                Object collect13 = this.source.collect(new app.viewmodel.effects2.IntentEffectCollector(flowCollector, 7), continuation);
                if (collect13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect13;
                }
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 15 all use ForwardingFlowCollector, with 5, 21 and 22 respectively.
                Object collect14 = this.source.collect(new ForwardingFlowCollector(flowCollector, 5), continuation);
                if (collect14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect14;
                }
                return Unit.INSTANCE;
            case 14:
                Object collect15 = this.source.collect(new ForwardingFlowCollector(flowCollector, 21), continuation);
                if (collect15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect15;
                }
                return Unit.INSTANCE;
            case 15:
                Object collect16 = this.source.collect(new ForwardingFlowCollector(flowCollector, 22), continuation);
                if (collect16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect16;
                }
                return Unit.INSTANCE;
            case 16:
                Object collect17 = this.source.collect(new IntentCollector(flowCollector, 9), continuation);
                if (collect17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect17;
                }
                return Unit.INSTANCE;
            case 17:
                // Another distinct IntentEffectCollector, this one from app.flow25, used by cases
                // 17 and 18 with 7 and 21. It is also fully qualified so it does not clash with
                // the imported name.
                Object collect18 = this.source.collect(new app.flow25.IntentEffectCollector(flowCollector, 7), continuation);
                if (collect18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect18;
                }
                return Unit.INSTANCE;
            case 18:
                Object collect19 = this.source.collect(new app.flow25.IntentEffectCollector(flowCollector, 21), continuation);
                if (collect19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect19;
                }
                return Unit.INSTANCE;
            case 19:
                Object collect20 = this.source.collect(new VerifiedPaymentIntentFilter(flowCollector, 7), continuation);
                if (collect20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect20;
                }
                return Unit.INSTANCE;
            case 20:
                Object collect21 = this.source.collect(new IntentStateMapper(flowCollector, 0), continuation);
                if (collect21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect21;
                }
                return Unit.INSTANCE;
            case 21:
                Object collect22 = this.source.collect(new OrderEventFlowMapper(flowCollector, 18), continuation);
                if (collect22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect22;
                }
                return Unit.INSTANCE;
            case 22:
                Object collect23 = this.source.collect(new DetailIntentCollector(flowCollector, 28), continuation);
                if (collect23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect23;
                }
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 22, such as 23, 40 or -1. All of these collect
            // through StateEffectMapper with 18.
            default:
                Object collect24 = this.source.collect(new StateEffectMapper(flowCollector, 18), continuation);
                if (collect24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect24;
                }
                return Unit.INSTANCE;
        }
    }
}
