/*
 * Wraps one upstream Flow and, when collected, collects it through an adapter collector chosen by
 * kind, so downstream receives only what that adapter forwards. The constructor only stores the
 * flow and kind, so no upstream work happens until collect runs. Each collect call starts a new
 * upstream collection with a fresh adapter. Each kind maps to one fixed pair of adapter class and
 * integer argument. Collect reports completion as Unit and passes suspension through unchanged.
 */
package app.cart.flow;

import app.emit4.FlowOperatorDispatch;
import app.flow.emit11.IntentStateMapper;
import app.intents.filter.VerifiedPaymentIntentFilter;
import app.navigation.state.SubscriptionEffectCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlowMapper implements Flow {
    /**
     * Selects the adapter: 0 to 6 use IntentEffectCollector, 7 to 11 FlowOperatorDispatch, 12 to
     * 20 SubscriptionEffectCollector, 21 to 27 VerifiedPaymentIntentFilter, and 28 and every other
     * value IntentStateMapper. It is not range-checked, so a negative or too-large kind silently
     * takes the default branch.
     */
    public final int kind;
    /**
     * Upstream source, collected anew on each collect call and never at construction.
     */
    public final Flow $this_flowOf;

    /**
     * Stores both values as given. A null flow is not rejected here and fails only once collect
     * runs.
     */
    public CollectorFlowMapper(Flow flow, int kind) {
        this.kind = kind;
        this.$this_flowOf = flow;
    }

    /**
     * Wraps the downstream flowCollector in the chosen adapter and hands it to upstream collect
     * with the same continuation, so the adapter sees every upstream value before downstream does.
     * For example, kind 14 builds new SubscriptionEffectCollector(flowCollector, 21), and kind 40
     * falls through to new IntentStateMapper(flowCollector, 3).
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        // The branches differ only in the adapter they build. The collect call and the suspension
        // check are the same in all thirty.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 6 use IntentEffectCollector with arguments 16 and 17, then 25 through
                // 29, so arguments 18 to 24 are skipped.
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 16), continuation);
                // If upstream collect returns the COROUTINE_SUSPENDED marker, it is passed back so
                // the caller suspends too. Any other return means collection ran to completion,
                // and that is reported as Unit rather than as the upstream return value.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 2:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 3:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 4:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 27), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 5:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 6:
                result = this.$this_flowOf.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 7:
                // Kinds 7 to 11 map to FlowOperatorDispatch arguments 0, 9, 14, 22 and 23.
                result = this.$this_flowOf.collect(new FlowOperatorDispatch(flowCollector, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 8:
                result = this.$this_flowOf.collect(new FlowOperatorDispatch(flowCollector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 9:
                result = this.$this_flowOf.collect(new FlowOperatorDispatch(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 10:
                result = this.$this_flowOf.collect(new FlowOperatorDispatch(flowCollector, 22), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 11:
                result = this.$this_flowOf.collect(new FlowOperatorDispatch(flowCollector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 12:
                // Kinds 12 to 20 map to SubscriptionEffectCollector argument 0, then 20 to 26,
                // then 28. No kind here uses argument 27.
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 13:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 20), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 14:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 21), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 15:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 22), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 16:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 23), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 17:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 24), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 18:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 25), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 19:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 26), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 20:
                result = this.$this_flowOf.collect(new SubscriptionEffectCollector(flowCollector, 28), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 21:
                // Kinds 21 to 27 map to VerifiedPaymentIntentFilter arguments 8 and 9, then 13 to
                // 17.
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 8), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 22:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 9), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 23:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 13), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 24:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 14), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 25:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 15), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 26:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 16), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 27:
                result = this.$this_flowOf.collect(new VerifiedPaymentIntentFilter(flowCollector, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 28:
                // Only kind 28 gives IntentStateMapper argument 2.
                result = this.$this_flowOf.collect(new IntentStateMapper(flowCollector, 2), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            // Every kind outside 0 to 28 ends here with IntentStateMapper argument 3, so a new
            // kind needs its own case above this branch.
            default:
                result = this.$this_flowOf.collect(new IntentStateMapper(flowCollector, 3), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
