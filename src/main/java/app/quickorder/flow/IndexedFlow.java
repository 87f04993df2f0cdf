/*
 * Wraps a shared upstream flow so that collecting it runs the upstream through one of three
 * wrapper collector types, each given the downstream collector and a fixed int code. The code and
 * type come from the index fixed at construction. Each collect call builds a fresh wrapper, so
 * repeated collections share only the upstream. The return value follows the Kotlin suspend
 * convention: the suspension marker passes through unchanged, and any other completion becomes
 * Unit.
 */
package app.quickorder.flow;

import account.address.list.IntentEffectCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Collects the upstream flow through a collector picked by {@link #index}.
 */
public final class IndexedFlow implements Flow {

    /**
     * Source that every collect call subscribes to anew; it is never replaced after construction.
     */
    public final SharedFlow upstream;
    /**
     * Selects the wrapper type and code: 0 to 28 each have their own branch, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * Stores both values as given with no range check, so an out-of-range index is not rejected
     * and later collects through the default branch.
     */
    public IndexedFlow(SharedFlow upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    /**
     * The downstream collector is never called here; it is only handed to the wrapper, and the
     * upstream collect does the work on the same continuation. When that call suspends, the marker
     * is returned so the caller's state machine resumes later through the continuation.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Indexes 0 to 4 use QuickOrderIntentFilter with codes 15 to 19, index 5 uses 11, and 6 to
        // 12 continue at 20 to 26, so code = index + 14 there; for example index 8 gives 22.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new QuickOrderIntentFilter(collector, 15), continuation);
                // Identity comparison against the singleton marker; any other returned value, null
                // included, is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.collect(new QuickOrderIntentFilter(collector, 16), continuation);
                // Same check as index 0, written as a conditional; every later branch repeats it.
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new QuickOrderIntentFilter(collector, 17), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new QuickOrderIntentFilter(collector, 18), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new QuickOrderIntentFilter(collector, 19), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                // Index 5 breaks the run with code 11, so codes 15 to 26 are each used once apart
                // from this one.
                Object collect6 = this.upstream.collect(new QuickOrderIntentFilter(collector, 11), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new QuickOrderIntentFilter(collector, 20), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.upstream.collect(new QuickOrderIntentFilter(collector, 21), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new QuickOrderIntentFilter(collector, 22), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.upstream.collect(new QuickOrderIntentFilter(collector, 23), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.upstream.collect(new QuickOrderIntentFilter(collector, 24), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.upstream.collect(new QuickOrderIntentFilter(collector, 25), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.upstream.collect(new QuickOrderIntentFilter(collector, 26), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                // From here QuickOrderIntentCollector is used: indexes 13 to 18 give codes 17 to
                // 22, so code = index + 4; for example index 15 gives 19.
                Object collect14 = this.upstream.collect(new QuickOrderIntentCollector(collector, 17), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                Object collect15 = this.upstream.collect(new QuickOrderIntentCollector(collector, 18), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.upstream.collect(new QuickOrderIntentCollector(collector, 19), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.upstream.collect(new QuickOrderIntentCollector(collector, 20), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = this.upstream.collect(new QuickOrderIntentCollector(collector, 21), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                Object collect19 = this.upstream.collect(new QuickOrderIntentCollector(collector, 22), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                // Index 19 is the exception with code 16; indexes 20 to 26 then resume at 23 to
                // 29, so code = index + 3, for example index 24 gives 27.
                Object collect20 = this.upstream.collect(new QuickOrderIntentCollector(collector, 16), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.upstream.collect(new QuickOrderIntentCollector(collector, 23), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.upstream.collect(new QuickOrderIntentCollector(collector, 24), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                Object collect23 = this.upstream.collect(new QuickOrderIntentCollector(collector, 25), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                Object collect24 = this.upstream.collect(new QuickOrderIntentCollector(collector, 26), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                Object collect25 = this.upstream.collect(new QuickOrderIntentCollector(collector, 27), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                Object collect26 = this.upstream.collect(new QuickOrderIntentCollector(collector, 28), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                Object collect27 = this.upstream.collect(new QuickOrderIntentCollector(collector, 29), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                // Indexes 27 and 28 switch to the imported IntentEffectCollector, with codes 0 and
                // 13.
                Object collect28 = this.upstream.collect(new IntentEffectCollector(collector, 0), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                Object collect29 = this.upstream.collect(new IntentEffectCollector(collector, 13), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Catches index 29 and every value outside 0 to 28, passing code 14; a new index needs
            // its own case label above this point, or it is taken here.
            default:
                Object collect30 = this.upstream.collect(new IntentEffectCollector(collector, 14), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
