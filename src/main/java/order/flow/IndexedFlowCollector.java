/*
 * Adapts a SharedFlow into a Flow whose collect wraps the downstream collector before collecting
 * the source into that wrapper. The int given to the constructor selects the wrapper: each case
 * builds either an IntentCaseCollector or an OrderDetailIntentFilter around the downstream
 * collector, with a fixed second argument chosen by the case. Each collect call builds its own
 * wrapper, and only the immutable source and caseIndex are shared between calls. What collect
 * hands back is either the coroutine suspension marker or Unit, so callers see the usual
 * suspend-function contract.
 */
package order.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the wrapper in collect; values 0 through 28 have their own case and every other
     * value, negative ones included, falls to default.
     */
    public final int caseIndex;
    /**
     * The shared upstream; each collect call subscribes to it anew with a fresh wrapper.
     */
    public final kotlinx.coroutines.flow.SharedFlow source;

    /**
     * No range check on caseIndex here; values outside 0 to 28 are only resolved by the default
     * branch in collect.
     */
    public IndexedFlowCollector(kotlinx.coroutines.flow.SharedFlow source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * Returns COROUTINE_SUSPENDED when collecting the source suspends, so the caller's coroutine
     * suspends too; any other return from source.collect is replaced by Unit. Exceptions thrown by
     * the source or the wrapper propagate unchanged, since no branch catches them.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        // the case index picks which wrapping collector the source flow is collected into
        switch(caseIndex){
            // Cases 0 to 4 pass caseIndex plus 13 to IntentCaseCollector; for example caseIndex 2
            // gives new IntentCaseCollector(collector, 15).
            case 0:
                // A new wrapper is created per collect call, so no wrapper instance is shared
                // between collections.
                Object collect$$inlined = source.collect(new IntentCaseCollector(collector, 13), $completion);
                // Forwarding the suspension marker unchanged lets the caller suspend; anything
                // else becomes Unit, the value a finished collect reports. The same check follows
                // every branch below.
                if (collect$$inlined != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined = Unit.INSTANCE;
                }
                return collect$$inlined;
            case 1:
                Object collect$$inlined2 = source.collect(new IntentCaseCollector(collector, 14), $completion);
                if (collect$$inlined2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined2 = Unit.INSTANCE;
                }
                return collect$$inlined2;
            case 2:
                Object collect$$inlined3 = source.collect(new IntentCaseCollector(collector, 15), $completion);
                if (collect$$inlined3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined3 = Unit.INSTANCE;
                }
                return collect$$inlined3;
            case 3:
                Object collect$$inlined4 = source.collect(new IntentCaseCollector(collector, 16), $completion);
                if (collect$$inlined4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined4 = Unit.INSTANCE;
                }
                return collect$$inlined4;
            case 4:
                Object collect$$inlined5 = source.collect(new IntentCaseCollector(collector, 17), $completion);
                if (collect$$inlined5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined5 = Unit.INSTANCE;
                }
                return collect$$inlined5;
            // Case 5 breaks the plus-13 pattern: it passes 7, not 18.
            case 5:
                Object collect$$inlined6 = source.collect(new IntentCaseCollector(collector, 7), $completion);
                if (collect$$inlined6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined6 = Unit.INSTANCE;
                }
                return collect$$inlined6;
            // Cases 6 to 15 resume the plus-13 pattern, passing 19 to 28; for example caseIndex 9
            // yields IntentCaseCollector argument 22.
            case 6:
                Object collect$$inlined7 = source.collect(new IntentCaseCollector(collector, 19), $completion);
                if (collect$$inlined7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined7 = Unit.INSTANCE;
                }
                return collect$$inlined7;
            case 7:
                Object collect$$inlined8 = source.collect(new IntentCaseCollector(collector, 20), $completion);
                if (collect$$inlined8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined8 = Unit.INSTANCE;
                }
                return collect$$inlined8;
            case 8:
                Object collect$$inlined9 = source.collect(new IntentCaseCollector(collector, 21), $completion);
                if (collect$$inlined9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined9 = Unit.INSTANCE;
                }
                return collect$$inlined9;
            case 9:
                Object collect$$inlined10 = source.collect(new IntentCaseCollector(collector, 22), $completion);
                if (collect$$inlined10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined10 = Unit.INSTANCE;
                }
                return collect$$inlined10;
            case 10:
                Object collect$$inlined11 = source.collect(new IntentCaseCollector(collector, 23), $completion);
                if (collect$$inlined11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined11 = Unit.INSTANCE;
                }
                return collect$$inlined11;
            case 11:
                Object collect$$inlined12 = source.collect(new IntentCaseCollector(collector, 24), $completion);
                if (collect$$inlined12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined12 = Unit.INSTANCE;
                }
                return collect$$inlined12;
            case 12:
                Object collect$$inlined13 = source.collect(new IntentCaseCollector(collector, 25), $completion);
                if (collect$$inlined13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined13 = Unit.INSTANCE;
                }
                return collect$$inlined13;
            case 13:
                Object collect$$inlined14 = source.collect(new IntentCaseCollector(collector, 26), $completion);
                if (collect$$inlined14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined14 = Unit.INSTANCE;
                }
                return collect$$inlined14;
            case 14:
                Object collect$$inlined15 = source.collect(new IntentCaseCollector(collector, 27), $completion);
                if (collect$$inlined15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined15 = Unit.INSTANCE;
                }
                return collect$$inlined15;
            case 15:
                Object collect$$inlined16 = source.collect(new IntentCaseCollector(collector, 28), $completion);
                if (collect$$inlined16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined16 = Unit.INSTANCE;
                }
                return collect$$inlined16;
            // Case 16 passes 18, the value case 5 did not; across all IntentCaseCollector branches
            // the arguments are 7 and each of 13 to 29 exactly once.
            case 16:
                Object collect$$inlined17 = source.collect(new IntentCaseCollector(collector, 18), $completion);
                if (collect$$inlined17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined17 = Unit.INSTANCE;
                }
                return collect$$inlined17;
            // Cases 17 to 26 switch to OrderDetailIntentFilter with caseIndex minus 17, so 17
            // gives 0 and 26 gives 9.
            case 17:
                Object collect$$inlined18 = source.collect(new OrderDetailIntentFilter(collector, 0), $completion);
                if (collect$$inlined18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined18 = Unit.INSTANCE;
                }
                return collect$$inlined18;
            case 18:
                Object collect$$inlined19 = source.collect(new OrderDetailIntentFilter(collector, 1), $completion);
                if (collect$$inlined19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined19 = Unit.INSTANCE;
                }
                return collect$$inlined19;
            case 19:
                Object collect$$inlined20 = source.collect(new OrderDetailIntentFilter(collector, 2), $completion);
                if (collect$$inlined20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined20 = Unit.INSTANCE;
                }
                return collect$$inlined20;
            case 20:
                Object collect$$inlined21 = source.collect(new OrderDetailIntentFilter(collector, 3), $completion);
                if (collect$$inlined21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined21 = Unit.INSTANCE;
                }
                return collect$$inlined21;
            case 21:
                Object collect$$inlined22 = source.collect(new OrderDetailIntentFilter(collector, 4), $completion);
                if (collect$$inlined22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined22 = Unit.INSTANCE;
                }
                return collect$$inlined22;
            case 22:
                Object collect$$inlined23 = source.collect(new OrderDetailIntentFilter(collector, 5), $completion);
                if (collect$$inlined23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined23 = Unit.INSTANCE;
                }
                return collect$$inlined23;
            case 23:
                Object collect$$inlined24 = source.collect(new OrderDetailIntentFilter(collector, 6), $completion);
                if (collect$$inlined24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined24 = Unit.INSTANCE;
                }
                return collect$$inlined24;
            case 24:
                Object collect$$inlined25 = source.collect(new OrderDetailIntentFilter(collector, 7), $completion);
                if (collect$$inlined25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined25 = Unit.INSTANCE;
                }
                return collect$$inlined25;
            case 25:
                Object collect$$inlined26 = source.collect(new OrderDetailIntentFilter(collector, 8), $completion);
                if (collect$$inlined26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined26 = Unit.INSTANCE;
                }
                return collect$$inlined26;
            case 26:
                Object collect$$inlined27 = source.collect(new OrderDetailIntentFilter(collector, 9), $completion);
                if (collect$$inlined27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined27 = Unit.INSTANCE;
                }
                return collect$$inlined27;
            // Case 27 goes back to IntentCaseCollector with 29, so no branch passes 10 to
            // OrderDetailIntentFilter.
            case 27:
                Object collect$$inlined28 = source.collect(new IntentCaseCollector(collector, 29), $completion);
                if (collect$$inlined28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined28 = Unit.INSTANCE;
                }
                return collect$$inlined28;
            // Case 28 follows the minus-17 rule again, passing 11.
            case 28:
                Object collect$$inlined29 = source.collect(new OrderDetailIntentFilter(collector, 11), $completion);
                if (collect$$inlined29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined29 = Unit.INSTANCE;
                }
                return collect$$inlined29;
            // default covers 29 and every value outside 0 to 28, all with OrderDetailIntentFilter
            // argument 12; caseIndex 29, 100 or -1 behave alike.
            default:
                Object collect$$inlined30 = source.collect(new OrderDetailIntentFilter(collector, 12), $completion);
                if (collect$$inlined30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect$$inlined30 = Unit.INSTANCE;
                }
                return collect$$inlined30;
        }
    }
}
