/*
 * Wraps a kotlinx SharedFlow as a Flow whose collect picks one of several downstream adapters by
 * an integer fixed at construction. Each collect call builds a fresh adapter around the caller's
 * collector, either IntentEffectCollector, ParamListIntentMapper2 or ParamListIntentMapper with a
 * fixed number argument, and subscribes it to the shared upstream, so items travel from upstream
 * through the adapter to the caller. Two branches differ: branch 6 subscribes the library's
 * NopCollector, so nothing reaches the caller's collector, and any value outside 0 to 28
 * subscribes an InfoPopupCollector built without the caller's collector. Suspension is handed back
 * to the caller unchanged.
 */
package app.flow30;

import kotlinx.coroutines.flow.SharedFlow;
import app.effects.IntentEffectCollector;
import app.order.flow2.InfoPopupCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds no mutable state because both fields are final, so repeated or concurrent collect calls on
 * one instance each create their own adapter and share only upstream.
 */
public final class FlowBranchCollector implements Flow {
    /**
     * Takes branch as given with no range check; a value such as -1 or 29 is accepted here and is
     * only routed to the default case later, inside collect.
     */
    public FlowBranchCollector(SharedFlow upstream, int branch) {
        this.branch = branch;
        this.upstream = upstream;
    }

    /**
     * Selector read once per collect call; the case numbers 0 to 28 are not the same as the number
     * handed to the adapter, for example branch 3 passes 0.
     */
    public final int branch;

    /**
     * Every branch subscribes to this source and passes the caller's $completion straight through,
     * so resumption after a suspension goes to the caller rather than to a continuation of this
     * class.
     */
    public final SharedFlow upstream;

    // Collects the upstream flow through the collector chosen by branch
    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        // Each case follows the same pattern: build the adapter, call upstream.collect with the
        // caller's continuation, return COROUTINE_SUSPENDED unchanged if it suspended, otherwise
        // return Unit. Returning the marker itself is what makes the caller suspend too; wrapping
        // or replacing it would make the caller treat the suspension as a finished result.
        switch (branch) {
            case 0: {
                // Branches 0, 1 and 2 wrap the collector in IntentEffectCollector with 27, 28 and
                // 18 respectively; branch 13 uses the same class with 29.
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(collector, 27);
                Object $result = upstream.collect(intentEffectCollector, $completion);
                // This is a reference comparison with the singleton marker; any other value, null
                // included, counts as completion and yields Unit.
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                // Unit is the value a finished suspend function returns, matching what the
                // caller's continuation expects from Flow.collect.
                return Unit.INSTANCE;
            }
            case 1: {
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(collector, 28);
                Object $result = upstream.collect(intentEffectCollector, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                IntentEffectCollector intentEffectCollector = new IntentEffectCollector(collector, 18);
                Object $result = upstream.collect(intentEffectCollector, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // From branch 3 onward, the ParamListIntentMapper2 argument runs 3 lower than the
                // branch, so branch 3 passes 0, branch 4 passes 1 and branch 5 passes 2.
                ParamListIntentMapper2 paramListIntentMapper2 = new ParamListIntentMapper2(collector, 0);
                Object $result = upstream.collect(paramListIntentMapper2, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ParamListIntentMapper2 paramListIntentMapper22 = new ParamListIntentMapper2(collector, 1);
                Object $result = upstream.collect(paramListIntentMapper22, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ParamListIntentMapper2 paramListIntentMapper23 = new ParamListIntentMapper2(collector, 2);
                Object $result = upstream.collect(paramListIntentMapper23, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Branch 6 ignores the caller's collector: the library's NopCollector singleton
                // accepts each item and drops it, so this branch only keeps the upstream
                // subscription running until collection ends.
                FlowCollector discardingCollector = kotlinx.coroutines.flow.internal.NopCollector.INSTANCE;
                Object $result = upstream.collect(discardingCollector, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Branch 6 takes no mapper number, so the sequence shifts: branch 7 passes 3
                // rather than 4, and branches 7 to 12 pass 3 to 8, four lower than the branch.
                ParamListIntentMapper2 paramListIntentMapper24 = new ParamListIntentMapper2(collector, 3);
                Object $result = upstream.collect(paramListIntentMapper24, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ParamListIntentMapper2 paramListIntentMapper25 = new ParamListIntentMapper2(collector, 4);
                Object $result = upstream.collect(paramListIntentMapper25, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ParamListIntentMapper2 paramListIntentMapper26 = new ParamListIntentMapper2(collector, 5);
                Object $result = upstream.collect(paramListIntentMapper26, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ParamListIntentMapper2 paramListIntentMapper27 = new ParamListIntentMapper2(collector, 6);
                Object $result = upstream.collect(paramListIntentMapper27, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ParamListIntentMapper2 paramListIntentMapper28 = new ParamListIntentMapper2(collector, 7);
                Object $result = upstream.collect(paramListIntentMapper28, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ParamListIntentMapper2 paramListIntentMapper29 = new ParamListIntentMapper2(collector, 8);
                Object $result = upstream.collect(paramListIntentMapper29, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Branch 13 leaves the ParamListIntentMapper2 sequence for IntentEffectCollector
                // with 29; number 9 of the mapper sequence is picked up later by branch 21.
                IntentEffectCollector intentEffectCollector2 = new IntentEffectCollector(collector, 29);
                Object $result = upstream.collect(intentEffectCollector2, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Branches 14 to 20 pass 10 to 16, four lower than the branch; 9 is skipped at
                // this point.
                ParamListIntentMapper2 paramListIntentMapper210 = new ParamListIntentMapper2(collector, 10);
                Object $result = upstream.collect(paramListIntentMapper210, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ParamListIntentMapper2 paramListIntentMapper211 = new ParamListIntentMapper2(collector, 11);
                Object $result = upstream.collect(paramListIntentMapper211, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ParamListIntentMapper2 paramListIntentMapper212 = new ParamListIntentMapper2(collector, 12);
                Object $result = upstream.collect(paramListIntentMapper212, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ParamListIntentMapper2 paramListIntentMapper213 = new ParamListIntentMapper2(collector, 13);
                Object $result = upstream.collect(paramListIntentMapper213, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ParamListIntentMapper2 paramListIntentMapper214 = new ParamListIntentMapper2(collector, 14);
                Object $result = upstream.collect(paramListIntentMapper214, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ParamListIntentMapper2 paramListIntentMapper215 = new ParamListIntentMapper2(collector, 15);
                Object $result = upstream.collect(paramListIntentMapper215, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ParamListIntentMapper2 paramListIntentMapper216 = new ParamListIntentMapper2(collector, 16);
                Object $result = upstream.collect(paramListIntentMapper216, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Branch 21 breaks the running order and passes 9, the value that falls between
                // branch 12 (8) and branch 14 (10).
                ParamListIntentMapper2 paramListIntentMapper217 = new ParamListIntentMapper2(collector, 9);
                Object $result = upstream.collect(paramListIntentMapper217, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Branches 22 to 27 pass 17 to 22, five lower than the branch, so branch 27 ends
                // the ParamListIntentMapper2 range at 22.
                ParamListIntentMapper2 paramListIntentMapper218 = new ParamListIntentMapper2(collector, 17);
                Object $result = upstream.collect(paramListIntentMapper218, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ParamListIntentMapper2 paramListIntentMapper219 = new ParamListIntentMapper2(collector, 18);
                Object $result = upstream.collect(paramListIntentMapper219, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ParamListIntentMapper2 paramListIntentMapper220 = new ParamListIntentMapper2(collector, 19);
                Object $result = upstream.collect(paramListIntentMapper220, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ParamListIntentMapper2 paramListIntentMapper221 = new ParamListIntentMapper2(collector, 20);
                Object $result = upstream.collect(paramListIntentMapper221, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ParamListIntentMapper2 paramListIntentMapper222 = new ParamListIntentMapper2(collector, 21);
                Object $result = upstream.collect(paramListIntentMapper222, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ParamListIntentMapper2 paramListIntentMapper223 = new ParamListIntentMapper2(collector, 22);
                Object $result = upstream.collect(paramListIntentMapper223, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Branch 28 is the only one using ParamListIntentMapper, built with 29 and the
                // caller's collector.
                ParamListIntentMapper paramListIntentMapper = new ParamListIntentMapper(collector, 29);
                Object $result = upstream.collect(paramListIntentMapper, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by any branch outside 0 to 28, negative ones included;
                // InfoPopupCollector is built without arguments, so the caller's collector is not
                // passed to it.
                InfoPopupCollector infoPopupCollector = new InfoPopupCollector();
                Object $result = upstream.collect(infoPopupCollector, $completion);
                if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return $result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
