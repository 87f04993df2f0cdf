/*
 * Wraps a shared upstream flow so that collecting it sends every item through one downstream
 * wrapper picked by a fixed integer index. The index and upstream are set once in the constructor,
 * and each call to collect builds a fresh wrapper around the caller's collector before starting
 * collection on the upstream. Indexes 0–11 use ScoringIntentFilter, 27 and 28 use
 * IntentEffectCollector, 22 uses ContinuationDispatcher, and the rest, including every
 * out-of-range value, use IntentFlowMapper. A suspension marker from the upstream is passed
 * straight back; otherwise the call completes with Unit.
 */
package afterorder;

import app.coroutine2.ContinuationDispatcher;
import app.crosssell.effects.IntentEffectCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.identity.ui.ScoringIntentFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Collects the wrapped flow through the per-item collector chosen by index.
public final class SelectFlow implements Flow {
    /**
     * Final and shared by all collect calls, so several collectors may run over the same upstream
     * at once, each with its own wrapper instance.
     */
    public final SharedFlow upstream;
    /**
     * Values 0 through 28 each have their own case; anything else, such as -1 or 29, takes the
     * default branch rather than failing.
     */
    public final int index;

    /**
     * Neither argument is checked, so a null upstream only shows up as a NullPointerException when
     * collect is first called.
     */
    public SelectFlow(SharedFlow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * The result is either the COROUTINE_SUSPENDED marker, when the upstream parks the coroutine,
     * or Unit once the upstream finishes; any other value the upstream returns is replaced by
     * Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        // The second constructor argument of each wrapper is not the index itself; the mapping is
        // irregular, so check the table below before reusing a number.
        switch (index) {
            // Indexes 0, 1 and 2 map to ScoringIntentFilter codes 18, 19 and 20.
            case 0: {
                Flow originalFlow0 = upstream;
                // The downstream collector is held by the wrapper, so the upstream only ever emits
                // into the wrapper, never to the caller's collector directly.
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 18), completion);
                // Returning the marker unchanged lets the coroutine machinery resume the
                // completion continuation later with the real outcome; without this check a
                // suspended collection would be reported as finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Reached only when the upstream completed without suspending.
                return Unit.INSTANCE;

            }
            case 1: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 19), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 2: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 20), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // Index 3 breaks the run: it uses code 15, while index 4 resumes at 21.
            case 3: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 15), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // From here through index 11 the code is the index plus 17, for example 4 gives 21 and
            // 11 gives 28.
            case 4: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 21), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 5: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 22), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 6: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 23), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 7: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 24), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 8: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 25), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 9: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 26), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 10: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 27), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 11: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ScoringIntentFilter(collector, 28), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // Indexes 12 through 20 switch to IntentFlowMapper with the code equal to the index
            // minus 4, so 12 gives 8 and 20 gives 16.
            case 12: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 8), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 13: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 9), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 14: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 10), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 15: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 11), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 16: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 12), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 17: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 13), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 18: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 14), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 19: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 15), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 20: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 16), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // Index 21 does not follow that offset; it uses 23, which is the value the offset rule
            // would give for index 27.
            case 21: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 23), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 22: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new ContinuationDispatcher(2), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // The remaining IntentFlowMapper cases skip around: 23 gives 24, 24 gives 27, 25 gives
            // 28 and 26 gives 29.
            case 23: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 24), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 24: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 27), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 25: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 28), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 26: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentFlowMapper(collector, 29), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // Indexes 27 and 28 use IntentEffectCollector with codes 0 and 1, the only codes in
            // this switch that start from zero.
            case 27: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentEffectCollector(collector, 0), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            case 28: {
                Flow originalFlow0 = upstream;
                result = originalFlow0.collect(new IntentEffectCollector(collector, 1), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            }
            // Any index outside 0–28 ends up here with IntentFlowMapper code 26; note that index
            // 26 itself uses code 29, so the default is not the same as case 26.
            default: {
                Flow originalFlow0 = upstream;
                // As in the numbered cases, a new wrapper is built on every call, so no emit state
                // carries over between separate collections.
                result = originalFlow0.collect(new IntentFlowMapper(collector, 26), completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
