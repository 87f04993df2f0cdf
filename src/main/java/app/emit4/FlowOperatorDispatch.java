/*
 * Collecting this flow subscribes to source through a wrapper picked by the kind fixed at
 * construction, built fresh on each collect call. Kinds 1 to 10 wrap downstream in a
 * SubscriptionEffectCollector with a mode number, kinds 11 to 28 wrap it in a
 * VerifiedPaymentIntentFilter, and every other value, negatives included, wraps it in an
 * IntentStateMapper with mode 13. Kind 0 alone sends values into a CoroutineStateDispatcher built
 * with 16. Each branch returns the suspension marker if source.collect suspends and Unit in every
 * other case.
 */
package app.emit4;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.flow.emit11.IntentStateMapper;
import app.intents.filter.VerifiedPaymentIntentFilter;
import app.navigation.state.SubscriptionEffectCollector;
import kotlin.Unit;

/**
 * Flow that collects the flow held by {@code source} through a collector
 * chosen by {@code kind}. Each collector wraps the downstream collector
 * with a fixed mode number; kind 0 collects into a new
 * {@link CoroutineStateDispatcher} and does not use the downstream collector.
 */
public final class FlowOperatorDispatch implements Flow {

    /** Selects the collector used in {@link #collect}. */
    public final int kind;

    /** Holder of the flow that is collected. */
    public final SharedFlow source;

    /**
     * The second argument is stored as kind without any range check, so a value outside 0 to 28 is
     * accepted here and only takes effect at collect time by reaching the default branch.
     */
    public FlowOperatorDispatch(SharedFlow source, int operator) {
        this.kind = operator;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector downstream, kotlin.coroutines.Continuation completion) {
        // kind is read anew on every collect call and each branch constructs a new wrapper, so
        // repeated or concurrent collections of this flow never share one wrapper instance.
        switch (kind) {
            case 0: {
                // The downstream argument is not passed in this branch, so a caller collecting a
                // kind 0 flow receives nothing through its own collector from this code.
                CoroutineStateDispatcher cd = new CoroutineStateDispatcher(16);
                Object r = source.collect(cd, completion);
                // Only the COROUTINE_SUSPENDED singleton, compared by identity, passes through so
                // the caller suspends as well; any other value source.collect returns is replaced
                // by Unit, and every later branch repeats this rule.
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 uses mode 6, the only value below 12 among the effect collector modes.
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 6);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 2: {
                // From kind 2 through kind 9 the mode is kind plus 10, for example kind 4 gives 14
                // and kind 9 gives 19.
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 12);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 3: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 13);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 4: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 14);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 5: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 15);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 6: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 16);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 7: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 17);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 8: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 18);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 9: {
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 19);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 leaves the kind plus 10 pattern and uses mode 29, so no kind maps to
                // mode 20 through 28 for this wrapper.
                SubscriptionEffectCollector emitEffect = new SubscriptionEffectCollector(downstream, 29);
                Object r = source.collect(emitEffect, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11 to 16 switch to VerifiedPaymentIntentFilter with mode equal to kind
                // minus 11, so kind 11 gives 0 and kind 16 gives 5.
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 0);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 12: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 1);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 13: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 2);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 14: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 3);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 15: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 4);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 16: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 5);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 17: {
                // Kinds 17 to 19 use kind plus 2, giving modes 19, 20 and 21; modes 6 through 17
                // are never used for the filter.
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 19);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 18: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 20);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 19: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 21);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 takes mode 18 rather than the next number in sequence, and it is the
                // only kind that gives the filter mode 18.
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 18);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 21: {
                // Kinds 21 to 28 use kind plus 1, giving modes 22 to 29; for example kind 25 gives
                // 26 and kind 28 gives 29.
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 22);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 22: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 23);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 23: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 24);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 24: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 25);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 25: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 26);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 26: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 27);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 27: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 28);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            case 28: {
                VerifiedPaymentIntentFilter filter = new VerifiedPaymentIntentFilter(downstream, 29);
                Object r = source.collect(filter, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
            default: {
                // Any kind above 28 or below 0 ends here, wrapping downstream in an
                // IntentStateMapper with mode 13, a third wrapper type distinct from both branches
                // above.
                IntentStateMapper mapper = new IntentStateMapper(downstream, 13);
                Object r = source.collect(mapper, completion);
                return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
            }
        }
    }
}
