/*
 * Chooses which wrapping collector the shared source flow is collected through, based on a fixed
 * integer index. Most indexes wrap the caller's collector in an AccountIntentRouter,
 * SwitchingCollector or IntentEffectCollector built with its own variant number. Index 0 instead
 * uses a ContinuationDispatcher that never receives the caller's collector. The source and index
 * are set at construction and never change, so every collect on one instance takes the same
 * branch.
 */
package account;

import kotlinx.coroutines.flow.SharedFlow;
import app.payment.flow.SwitchingCollector;
import app.coroutine2.ContinuationDispatcher;
import app.subscription2.IntentEffectCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through the downstream collector picked by index.
public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the switch branch: values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Shared upstream; each collect call starts its own collection of it through a newly built
     * wrapper, so wrappers are never shared between calls.
     */
    public final SharedFlow source;

    /**
     * Arguments arrive source first and index second, the reverse of the field order; the index is
     * stored unchecked because the switch default absorbs out-of-range values.
     */
    public IndexedFlowCollector(SharedFlow transformedFlow, int index) {
        this.index = index;
        this.source = transformedFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // The ContinuationDispatcher is built from the constant 28 alone, so the caller's
            // collector is not passed on for index 0.
            case 0:
                Object collect = source.collect(new ContinuationDispatcher(28), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = source.collect(new AccountIntentRouter(collector, 0), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            // Index 2 is the only branch that uses SwitchingCollector, with variant 23.
            case 2:
                Object collect3 = source.collect(new SwitchingCollector(collector, 23), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            // Indexes 3, 4 and 5 map to router variants 2, 3 and 1, out of order, so the variant
            // cannot be computed from the index here.
            case 3:
                Object collect4 = source.collect(new AccountIntentRouter(collector, 2), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
            case 4:
                Object collect5 = source.collect(new AccountIntentRouter(collector, 3), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : unit;
            case 5:
                Object collect6 = source.collect(new AccountIntentRouter(collector, 1), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : unit;
            // From index 6 to 12 the router variant is the index minus 2, so index 9 gives
            // AccountIntentRouter variant 7.
            case 6:
                Object collect7 = source.collect(new AccountIntentRouter(collector, 4), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : unit;
            case 7:
                Object collect8 = source.collect(new AccountIntentRouter(collector, 5), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : unit;
            case 8:
                Object collect9 = source.collect(new AccountIntentRouter(collector, 6), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : unit;
            case 9:
                Object collect10 = source.collect(new AccountIntentRouter(collector, 7), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : unit;
            case 10:
                Object collect11 = source.collect(new AccountIntentRouter(collector, 8), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : unit;
            case 11:
                Object collect12 = source.collect(new AccountIntentRouter(collector, 9), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : unit;
            case 12:
                Object collect13 = source.collect(new AccountIntentRouter(collector, 10), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : unit;
            // From index 13 to 20 the variant is the index plus 4, so index 15 gives router
            // variant 19 and index 20 gives 24.
            case 13:
                Object collect14 = source.collect(new AccountIntentRouter(collector, 17), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : unit;
            case 14:
                Object collect15 = source.collect(new AccountIntentRouter(collector, 18), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : unit;
            case 15:
                Object collect16 = source.collect(new AccountIntentRouter(collector, 19), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : unit;
            case 16:
                Object collect17 = source.collect(new AccountIntentRouter(collector, 20), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : unit;
            case 17:
                Object collect18 = source.collect(new AccountIntentRouter(collector, 21), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : unit;
            case 18:
                Object collect19 = source.collect(new AccountIntentRouter(collector, 22), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : unit;
            case 19:
                Object collect20 = source.collect(new AccountIntentRouter(collector, 23), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : unit;
            case 20:
                Object collect21 = source.collect(new AccountIntentRouter(collector, 24), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : unit;
            // Indexes 21 to 25 give IntentEffectCollector variants 1 to 5, that is the index minus
            // 20.
            case 21:
                Object collect22 = source.collect(new IntentEffectCollector(collector, 1), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : unit;
            case 22:
                Object collect23 = source.collect(new IntentEffectCollector(collector, 2), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : unit;
            case 23:
                Object collect24 = source.collect(new IntentEffectCollector(collector, 3), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : unit;
            case 24:
                Object collect25 = source.collect(new IntentEffectCollector(collector, 4), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : unit;
            case 25:
                Object collect26 = source.collect(new IntentEffectCollector(collector, 5), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : unit;
            // Indexes 26 to 28 give variants 8 to 10, the index minus 18, so 27 gives 9.
            case 26:
                Object collect27 = source.collect(new IntentEffectCollector(collector, 8), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : unit;
            case 27:
                Object collect28 = source.collect(new IntentEffectCollector(collector, 9), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : unit;
            case 28:
                Object collect29 = source.collect(new IntentEffectCollector(collector, 10), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : unit;
            // Index 29 and every value outside 0 to 28 land here, so an index of 40 or -1 both use
            // IntentEffectCollector variant 11.
            default:
                Object collect30 = source.collect(new IntentEffectCollector(collector, 11), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : unit;
        }
    }
}
