/*
 * A Flow that, on each collect, subscribes to one shared upstream through a wrapper collector
 * picked by index. The wrapper is an IntentKindCollector, a CartIntentFlowMapper or an
 * IntentEffectCollector, built around the downstream collector together with a small integer code.
 * Every branch passes the same downstream collector and continuation to upstream.collect. If that
 * call suspends, the suspension marker is handed back to the caller; otherwise collect returns
 * Unit. This object's fields never change after construction, so a new wrapper is created on every
 * collect call.
 */
package app.cart.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;

public final class SwitchedFlowCollector implements Flow {
    /**
     * Chooses both the wrapper type and its integer code. Indexes 0 through 28 each have their own
     * case, and any other value, including a negative one, goes to the default branch.
     */
    public final int index;
    /**
     * Every branch of collect reads from this same shared source; only the wrapper around the
     * downstream collector differs.
     */
    public final SharedFlow upstream;

    /**
     * The index is not range-checked here; an out-of-range value is accepted and only takes effect
     * when collect reaches the default branch.
     */
    public SwitchedFlowCollector(SharedFlow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Picks the wrapper in one switch and then calls upstream.collect once, so a single collect
     * call makes exactly one upstream subscription.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Returned whenever upstream.collect comes back without the suspension marker.
        Unit unit = Unit.INSTANCE;
        SharedFlow upstream = this.upstream;
        // Example: index 3 reaches case 3, which wraps the collector as IntentKindCollector with
        // code 21.
        switch (this.index) {
            // Cases 0 through 9 use code index plus 18, so index 0 gives 18 and index 9 gives 27.
            case 0:
                Object collect = upstream.collect(new IntentKindCollector(flowCollector, 18), continuation);
                // The COROUTINE_SUSPENDED marker is passed up unchanged so that the caller also
                // suspends; any other result is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = upstream.collect(new IntentKindCollector(flowCollector, 19), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            case 2:
                Object collect3 = upstream.collect(new IntentKindCollector(flowCollector, 20), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            case 3:
                Object collect4 = upstream.collect(new IntentKindCollector(flowCollector, 21), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
            case 4:
                Object collect5 = upstream.collect(new IntentKindCollector(flowCollector, 22), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : unit;
            case 5:
                Object collect6 = upstream.collect(new IntentKindCollector(flowCollector, 23), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : unit;
            case 6:
                Object collect7 = upstream.collect(new IntentKindCollector(flowCollector, 24), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : unit;
            case 7:
                Object collect8 = upstream.collect(new IntentKindCollector(flowCollector, 25), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : unit;
            case 8:
                Object collect9 = upstream.collect(new IntentKindCollector(flowCollector, 26), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : unit;
            case 9:
                Object collect10 = upstream.collect(new IntentKindCollector(flowCollector, 27), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : unit;
            // Index 10 breaks the run above: it uses code 17 instead of 28, and code 28 is used by
            // case 21.
            case 10:
                Object collect11 = upstream.collect(new IntentKindCollector(flowCollector, 17), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : unit;
            // Index 11 uses code 29, so IntentKindCollector gets every code from 17 to 29 across
            // cases 0–11 and 21.
            case 11:
                Object collect12 = upstream.collect(new IntentKindCollector(flowCollector, 29), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : unit;
            // Cases 12 through 20 use CartIntentFlowMapper with code index minus 12, so index 12
            // gives 0 and index 20 gives 8.
            case 12:
                Object collect13 = upstream.collect(new CartIntentFlowMapper(flowCollector, 0), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : unit;
            case 13:
                Object collect14 = upstream.collect(new CartIntentFlowMapper(flowCollector, 1), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : unit;
            case 14:
                Object collect15 = upstream.collect(new CartIntentFlowMapper(flowCollector, 2), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : unit;
            case 15:
                Object collect16 = upstream.collect(new CartIntentFlowMapper(flowCollector, 3), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : unit;
            case 16:
                Object collect17 = upstream.collect(new CartIntentFlowMapper(flowCollector, 4), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : unit;
            case 17:
                Object collect18 = upstream.collect(new CartIntentFlowMapper(flowCollector, 5), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : unit;
            case 18:
                Object collect19 = upstream.collect(new CartIntentFlowMapper(flowCollector, 6), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : unit;
            case 19:
                Object collect20 = upstream.collect(new CartIntentFlowMapper(flowCollector, 7), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : unit;
            case 20:
                Object collect21 = upstream.collect(new CartIntentFlowMapper(flowCollector, 8), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : unit;
            // The only IntentKindCollector branch outside cases 0–11; it supplies code 28, which
            // case 10 skips.
            case 21:
                Object collect22 = upstream.collect(new IntentKindCollector(flowCollector, 28), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : unit;
            // Cases 22 and 23 are swapped compared with the pattern: index 22 gives mapper code 10
            // and index 23 gives 9.
            case 22:
                Object collect23 = upstream.collect(new CartIntentFlowMapper(flowCollector, 10), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : unit;
            case 23:
                Object collect24 = upstream.collect(new CartIntentFlowMapper(flowCollector, 9), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : unit;
            // Cases 24 through 27 use mapper code index minus 13, so index 24 gives 11 and index
            // 27 gives 14.
            case 24:
                Object collect25 = upstream.collect(new CartIntentFlowMapper(flowCollector, 11), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : unit;
            case 25:
                Object collect26 = upstream.collect(new CartIntentFlowMapper(flowCollector, 12), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : unit;
            case 26:
                Object collect27 = upstream.collect(new CartIntentFlowMapper(flowCollector, 13), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : unit;
            case 27:
                Object collect28 = upstream.collect(new CartIntentFlowMapper(flowCollector, 14), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : unit;
            // Index 28 is the only explicit case that uses IntentEffectCollector, with code 18.
            case 28:
                Object collect29 = upstream.collect(new IntentEffectCollector(flowCollector, 18), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : unit;
            // Handles index 29 and every other value not listed above, such as -1 or 40, with
            // IntentEffectCollector code 19.
            default:
                Object collect30 = upstream.collect(new IntentEffectCollector(flowCollector, 19), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : unit;
        }
    }
}
