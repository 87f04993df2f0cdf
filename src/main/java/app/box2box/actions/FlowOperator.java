/*
 * Wraps an upstream Flow so that collecting it first builds one of four wrapper collector types
 * around the caller's collector, then collects the upstream into that wrapper. The integer fixed
 * at construction selects both the wrapper class and the int argument passed to it, so one class
 * serves thirty operator configurations. Each collect call builds a fresh wrapper, and both fields
 * are final, so the configuration cannot change after construction. Suspension passes straight
 * through: a suspended upstream collect makes this collect suspend too, and a completed one yields
 * Unit.
 */
package app.box2box.actions;

import app.feedback4.FeedbackIntentCollector;
import app.flow.map.IntentEffectCollector;
import app.flow.operators.PaymentCardEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowOperator implements Flow {
    /**
     * Chooses the wrapper in collect; values 0 to 28 map to specific wrappers, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int operatorIndex;
    /**
     * The flow that is actually collected; this class emits nothing itself and only inserts a
     * wrapper between upstream and the caller's collector.
     */
    public final Flow upstream;

    /**
     * Argument order differs from field order: the flow comes first, the index second.
     */
    public FlowOperator(Flow upstream, int operatorIndex) {
        this.operatorIndex = operatorIndex;
        this.upstream = upstream;
    }

    /**
     * Returns COROUTINE_SUSPENDED unchanged when the upstream collect suspends, so the caller
     * suspends too and is later resumed through $completion; any other return value is replaced by
     * Unit.INSTANCE to signal completion. Exceptions from upstream or the wrapper are not caught
     * here.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // The index picks which downstream collector wraps the given one.
        switch (operatorIndex) {
            // Indexes 0 to 5 use IntentRouteCollector with arguments 16, 17, 18, 19, 22 and 26;
            // the sequence skips 20, 21 and 23 to 25, so the argument cannot be computed from the
            // index by a formula.
            case 0: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 16), $completion);
                // The check is by identity against the marker singleton: if upstream returns the
                // marker, it goes up as is, while a finished collect returning anything else
                // becomes Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 1: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 17), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 2: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 18), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 3: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 19), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 4: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 22), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 5: {
                Object collected = upstream.collect(new IntentRouteCollector(collector, 26), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            // Indexes 6 to 17 use FeedbackIntentCollector: 6 gives 16, 7 gives 18, and from 8 on
            // the argument rises by one per index from 19, skipping 21; for example, index 9 gives
            // 20 and index 10 gives 22.
            case 6: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 16), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 7: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 18), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 8: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 19), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 9: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 20), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 10: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 22), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 11: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 23), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 12: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 24), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 13: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 25), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 14: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 26), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 15: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 27), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 16: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 28), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 17: {
                Object collected = upstream.collect(new FeedbackIntentCollector(collector, 29), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            // Indexes 18 to 21 use IntentEffectCollector with the sparse arguments 0, 4, 14 and
            // 15.
            case 18: {
                Object collected = upstream.collect(new IntentEffectCollector(collector, 0), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 19: {
                Object collected = upstream.collect(new IntentEffectCollector(collector, 4), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 20: {
                Object collected = upstream.collect(new IntentEffectCollector(collector, 14), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 21: {
                Object collected = upstream.collect(new IntentEffectCollector(collector, 15), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            // Indexes 22 to 28 use PaymentCardEffectMapper with an argument equal to the index
            // minus 18; for example, 22 gives 4 and 28 gives 10.
            case 22: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 4), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 23: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 5), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 24: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 6), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 25: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 7), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 26: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 8), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 27: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 9), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            case 28: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 10), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            // Any index not listed, such as 29, 100 or -1, lands here and gets
            // PaymentCardEffectMapper with 11; only for 29 does this continue the index-minus-18
            // pattern, and no out-of-range value is rejected.
            default: {
                Object collected = upstream.collect(new PaymentCardEffectMapper(collector, 11), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
        }
    }

}
