/*
 * Builds one of thirty collection pipelines over a shared source flow, chosen by an integer kind
 * fixed at construction. collect wraps the downstream collector in one of three wrapper types,
 * each tagged with its own variant number, and collects the source into that wrapper, so each
 * value the source delivers passes through the wrapper before it can reach the downstream
 * collector. No mutable state is kept and every collect call builds a fresh wrapper. A suspension
 * from the source collect is passed back unchanged, and a non-suspended finish is reported as
 * Unit.
 */
package app.flow15;

import account.address.list.IntentEffectCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.flow.continuation2.CartIntentFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow {
    /**
     * Selects the branch in collect: 0 to 28 pick explicit cases, and any other value, including
     * negatives and anything above 28, falls to the default branch.
     */
    public final int kind;
    /**
     * The upstream flow; every branch collects this same source, and only the wrapper placed in
     * front of the downstream collector differs.
     */
    public final SharedFlow source;

    /**
     * Argument order is source first, then kind; no range check is done, so an out-of-range kind
     * quietly selects the default branch.
     */
    public SwitchingFlow(SharedFlow sourceFlow, int i) {
        this.kind = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.kind;
        SharedFlow sourceFlow = this.source;
        // Unit is what the method returns whenever the source collect finishes without suspending.
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 15 use IntentEffectCollector, 16 to 26 use CardClickedContinuation, and 27
        // and above use CartIntentFilter. For example, kind 3 wraps with IntentEffectCollector
        // variant 18, since kinds 0 to 6 add 15 to the kind.
        switch (i) {
            case 0:
                // The caller's continuation is handed straight to the source collect, so a
                // suspension inside the source suspends the caller of this collect.
                Object collect = sourceFlow.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                // COROUTINE_SUSPENDED must be returned as-is so the caller knows to suspend; any
                // other result is replaced with Unit, discarding whatever collect produced.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = unit;
                }
                // Every later branch repeats this same suspend-or-Unit pattern with a different
                // wrapper.
                return collect;
            case 1:
                Object collect3 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 16), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = unit;
                }
                return collect3;
            case 2:
                Object collect4 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 17), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = unit;
                }
                return collect4;
            case 3:
                Object collect5 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 18), continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = unit;
                }
                return collect5;
            case 4:
                Object collect6 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 19), continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect6 = unit;
                }
                return collect6;
            case 5:
                Object collect7 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 20), continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect7 = unit;
                }
                return collect7;
            case 6:
                Object collect8 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 21), continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect8 = unit;
                }
                return collect8;
            case 7:
                // Kind 7 breaks the sequence: it uses variant 12 rather than 22, which goes to
                // kind 8 instead.
                Object collect9 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect9 = unit;
                }
                return collect9;
            case 8:
                // From kind 8 to 15 the variant is kind plus 14, so kind 8 gives 22 and kind 15
                // gives 29.
                Object collect10 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 22), continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect10 = unit;
                }
                return collect10;
            case 9:
                Object collect11 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 23), continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect11 = unit;
                }
                return collect11;
            case 10:
                Object collect12 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 24), continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect12 = unit;
                }
                return collect12;
            case 11:
                Object collect13 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect13 = unit;
                }
                return collect13;
            case 12:
                Object collect14 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect14 = unit;
                }
                return collect14;
            case 13:
                Object collect15 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect15 = unit;
                }
                return collect15;
            case 14:
                Object collect16 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect16 = unit;
                }
                return collect16;
            case 15:
                Object collect17 = sourceFlow.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect17 = unit;
                }
                return collect17;
            case 16:
                // Kinds 16 to 25 switch to CardClickedContinuation with variant kind plus 4, so
                // kind 16 gives 20 and kind 25 gives 29.
                Object collect18 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 20), continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect18 = unit;
                }
                return collect18;
            case 17:
                Object collect19 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 21), continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect19 = unit;
                }
                return collect19;
            case 18:
                Object collect20 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 22), continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect20 = unit;
                }
                return collect20;
            case 19:
                Object collect21 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 23), continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect21 = unit;
                }
                return collect21;
            case 20:
                Object collect22 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 24), continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect22 = unit;
                }
                return collect22;
            case 21:
                Object collect23 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 25), continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect23 = unit;
                }
                return collect23;
            case 22:
                Object collect24 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 26), continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect24 = unit;
                }
                return collect24;
            case 23:
                Object collect25 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 27), continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect25 = unit;
                }
                return collect25;
            case 24:
                Object collect26 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 28), continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect26 = unit;
                }
                return collect26;
            case 25:
                Object collect27 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 29), continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect27 = unit;
                }
                return collect27;
            case 26:
                // Kind 26 takes variant 19, the one value just below the 20 to 29 run of the
                // preceding cases.
                Object collect28 = sourceFlow.collect(new CardClickedContinuation(flowCollector, 19), continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect28 = unit;
                }
                return collect28;
            case 27:
                // Kinds 27 and 28 use CartIntentFilter variants 1 and 2, that is, kind minus 26.
                Object collect29 = sourceFlow.collect(new CartIntentFilter(flowCollector, 1), continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect29 = unit;
                }
                return collect29;
            case 28:
                Object collect30 = sourceFlow.collect(new CartIntentFilter(flowCollector, 2), continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect30 = unit;
                }
                return collect30;
            // Any kind not matched above, such as 29, 30 or -1, lands here and uses
            // CartIntentFilter variant 3.
            default:
                Object collect31 = sourceFlow.collect(new CartIntentFilter(flowCollector, 3), continuation);
                // The fallback keeps the same check; without it a suspended collection would be
                // reported to the caller as finished.
                if (collect31 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect31 = unit;
                }
                return collect31;
        }
    }
}
