/*
 * Turns one SharedFlow into many Flow views. On collection, each view subscribes to the shared
 * source through a new collector that wraps the downstream collector. The variant fixed at
 * construction picks both the wrapper type and the int handed to it: variants 0 to 9 use
 * IntentEffectMapper, 10 to 25 IntentRoutingCollector, and 26 and above IntentEffectCollector.
 * Every collect call builds its own wrapper, so no wrapper state carries over between collections,
 * and every branch returns either the suspension marker or Unit.
 */
package app.cart.verification2;

import kotlin.coroutines.Continuation;
import app.flow18.IntentEffectCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.calmevan.IntentRoutingCollector;
import kotlin.Unit;

public final class SwitchedFlow implements Flow {
    /**
     * Fixed for the life of the instance. Any value the switch does not list, including negatives
     * and numbers above 29, lands in the default branch.
     */
    public final int variant;
    /**
     * The same source is read by every collection of this instance, and each collect adds one more
     * subscriber to it.
     */
    public final SharedFlow source;

    /**
     * Despite its name, the first parameter is the SharedFlow stored as source, not a collector.
     */
    public SwitchedFlow(SharedFlow flowCollector2, int i) {
        this.variant = i;
        this.source = flowCollector2;
    }

    // Each variant collects the source through a differently configured collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        int i = this.variant;
        // Copied once into a local. Because the field is final, every branch subscribes to the
        // same SharedFlow.
        SharedFlow flowCollector2 = this.source;
        // Variants 0 to 9 wrap with IntentEffectMapper, but the ints passed are not consecutive: 6
        // and 7, then 19 to 23, then 27 to 29.
        switch (i) {
            case 0:
                // Worked example: variant 0 wraps the downstream collector in an
                // IntentEffectMapper with 6. If the source suspends, COROUTINE_SUSPENDED is
                // returned so the caller's coroutine suspends as well.
                Object collect = flowCollector2.collect(new IntentEffectMapper(flowCollector, 6), continuation);
                // Any value other than the suspension marker is replaced by Unit, so callers never
                // see what the source collect returned. Every branch below repeats this same
                // check.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect;
                }
                return obj;
            case 1:
                // Variant 1 passes 7 to IntentEffectMapper.
                Object collect2 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 7), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect2;
                }
                return obj;
            case 2:
                // Variants 2 to 6 pass variant plus 17, so 19 through 23 in order.
                Object collect3 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 19), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect3;
                }
                return obj;
            case 3:
                // Variant 3 passes 20, following the plus-17 rule.
                Object collect4 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 20), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect4;
                }
                return obj;
            case 4:
                // Variant 4 passes 21.
                Object collect5 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 21), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect5;
                }
                return obj;
            case 5:
                // Variant 5 passes 22.
                Object collect6 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 22), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect6;
                }
                return obj;
            case 6:
                // Variant 6 passes 23, the last of the plus-17 run.
                Object collect7 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 23), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect7;
                }
                return obj;
            case 7:
                // Variants 7 to 9 pass variant plus 20, so 27 to 29. No variant here passes 24, 25
                // or 26 to IntentEffectMapper.
                Object collect8 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 27), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect8;
                }
                return obj;
            case 8:
                // Variant 8 passes 28.
                Object collect9 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 28), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect9;
                }
                return obj;
            case 9:
                // Variant 9 passes 29, the last IntentEffectMapper case.
                Object collect10 = flowCollector2.collect(new IntentEffectMapper(flowCollector, 29), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect10;
                }
                return obj;
            case 10:
                // Variants 10 to 13 switch to IntentRoutingCollector and pass variant minus 10, so
                // 0 to 3. Variant 12, for example, passes 2.
                Object collect11 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 0), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect11;
                }
                return obj;
            case 11:
                // Variant 11 passes 1.
                Object collect12 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 1), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect12;
                }
                return obj;
            case 12:
                // Variant 12 passes 2.
                Object collect13 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 2), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect13;
                }
                return obj;
            case 13:
                // Variant 13 passes 3, after which no variant passes 4 to 8.
                Object collect14 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 3), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect14;
                }
                return obj;
            case 14:
                // Variants 14 and 15 pass 10 and 11. The run then steps back, so the pairing is
                // not monotonic around here.
                Object collect15 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 10), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect15;
                }
                return obj;
            case 15:
                Object collect16 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 11), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect16;
                }
                return obj;
            case 16:
                // Variant 16 passes 9, which is lower than the value for variant 14. Reordering
                // these cases would change which wrapper a given variant gets.
                Object collect17 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 9), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect17;
                }
                return obj;
            case 17:
                // Variants 17 to 24 pass variant minus 5, so 12 to 19. Variant 20, for example,
                // passes 15.
                Object collect18 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 12), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect18;
                }
                return obj;
            case 18:
                Object collect19 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 13), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect19;
                }
                return obj;
            case 19:
                // Variant 19 passes 14.
                Object collect20 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 14), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect20;
                }
                return obj;
            case 20:
                Object collect21 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 15), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect21;
                }
                return obj;
            case 21:
                // Variant 21 passes 16.
                Object collect22 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 16), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect22;
                }
                return obj;
            case 22:
                Object collect23 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 17), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect23;
                }
                return obj;
            case 23:
                Object collect24 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 18), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect24;
                }
                return obj;
            case 24:
                // Variant 24 passes 19, the last of the minus-5 run.
                Object collect25 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 19), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect25;
                }
                return obj;
            case 25:
                // Variant 25 jumps to 29, so no variant here passes 20 to 28 to
                // IntentRoutingCollector.
                Object collect26 = flowCollector2.collect(new IntentRoutingCollector(flowCollector, 29), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect26;
                }
                return obj;
            case 26:
                // Variants 26 to 28 use IntentEffectCollector from another package and pass
                // variant minus 26, so 0 to 2.
                Object collect27 = flowCollector2.collect(new IntentEffectCollector(flowCollector, 0), continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect27;
                }
                return obj;
            case 27:
                // Variant 27 passes 1.
                Object collect28 = flowCollector2.collect(new IntentEffectCollector(flowCollector, 1), continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect28;
                }
                return obj;
            case 28:
                // Variant 28 passes 2.
                Object collect29 = flowCollector2.collect(new IntentEffectCollector(flowCollector, 2), continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect29;
                }
                return obj;
            default:
                // Default covers variant 29, passing 3. It also takes every unlisted value, such
                // as -1 or 30, which then behave exactly like 29.
                Object collect30 = flowCollector2.collect(new IntentEffectCollector(flowCollector, 3), continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect30;
                }
                return obj;
        }
    }
}
