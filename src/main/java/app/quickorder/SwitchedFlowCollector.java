/*
 * Adapts a SharedFlow into a Flow. Its collect wraps the downstream collector in one of three
 * wrapper types, chosen by a fixed id, and then collects the upstream through that wrapper. Ids 0
 * to 8 use BuybackUserInfoFlowMapper, ids 9 to 23 use IntentFilterCollector, and ids 24 to 28,
 * along with any other id, use IntentEffectMapper. Each wrapper also gets a per-case int, so a
 * given id always yields the same wrapper type and int. Neither the upstream nor the id changes
 * after construction, and every collect call builds a fresh wrapper.
 */
package app.quickorder;

import kotlinx.coroutines.flow.SharedFlow;
import buyback.userinfo.BuybackUserInfoFlowMapper;
import app.cart.verification2.IntentEffectMapper;
import app.intent.emit.IntentFilterCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchedFlowCollector implements Flow {
    /**
     * Read only in collect and fixed for the object's life, so an instance maps every collector
     * the same way.
     */
    public final int id;
    /**
     * Every collect call collects this flow again through a new wrapper, so each downstream
     * collector gets its own subscription.
     */
    public final SharedFlow upstream;

    /**
     * The upstream comes first and the id second, the reverse of field order. Any int is accepted,
     * and unknown ids reach the default branch.
     */
    public SwitchedFlowCollector(SharedFlow upstream, int id) {
        this.id = id;
        this.upstream = upstream;
    }

    /**
     * Passes cont straight to the upstream collect and keeps no state of its own across
     * suspension. If the upstream returns COROUTINE_SUSPENDED, that marker goes back unchanged so
     * the caller is resumed later. Any other result is replaced by Unit, and the upstream's return
     * value is dropped.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        // The id picks which collector wraps the downstream one.
        switch (id) {
            // In the buyback group the int is not the id plus one constant. Id 0 gets 19, while
            // ids 1 to 8 get 22 to 29, so 20 and 21 are skipped. Example: id 4 gives 4 + 21 = 25.
            case 0: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 19);
                final Object result = upstream.collect(mapper, cont);
                // Unit is returned only when collection ended without suspending. The marker must
                // pass through unchanged, or the caller would treat the call as finished.
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // From here to id 8 the int rises by one per id. Id 8 ends at 29, the same int that
            // case 22 passes, but the wrapper types differ.
            case 1: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 22);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 2: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 23);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 3: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 24);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 4: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 25);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 5: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 26);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 6: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 27);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 7: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 28);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // This is the last buyback case. Id 9 switches to IntentFilterCollector, whose
            // numbering starts again at 0.
            case 8: {
                final BuybackUserInfoFlowMapper mapper = new BuybackUserInfoFlowMapper(collector, 29);
                final Object result = upstream.collect(mapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // In the filter group, id 9 gets 0 and ids 10 to 15 get 6 to 11 (id minus 4). Ids 16
            // to 20 get their own id, and ids 21, 22 and 23 get 28, 29 and 27.
            case 9: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 0);
                // The suspension marker passes through here just as in the buyback cases.
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // Example: id 12 traces to 12 minus 4 = 8, which is what case 12 passes.
            case 10: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 6);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 11: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 7);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 12: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 8);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 13: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 9);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 14: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 10);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 15: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 11);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // Ids 16 to 20 pass their own id. The values 1 to 5 and 12 to 15 are never used by
            // this group.
            case 16: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 16);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 17: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 17);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 18: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 18);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 19: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 19);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 20: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 20);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // The last three filter cases are out of order (21 gives 28, 22 gives 29, 23 gives
            // 27), so here the int cannot be derived from the id by a formula.
            case 21: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 28);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 22: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 29);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 23: {
                final IntentFilterCollector filterCollector = new IntentFilterCollector(collector, 27);
                final Object result = upstream.collect(filterCollector, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // In the effect group, ids 24 to 28 pass the id minus 24, giving 0 to 4. Example: id
            // 26 gives 2.
            case 24: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 0);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 25: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 1);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 26: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 2);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 27: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 3);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            case 28: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 4);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
            // Catches id 29 and every id outside 0 to 28, including negative ones, and all of them
            // pass 5. A mistyped id lands here instead of raising an error.
            default: {
                final IntentEffectMapper effectMapper = new IntentEffectMapper(collector, 5);
                final Object result = upstream.collect(effectMapper, cont);
                return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
            }
        }
    }
}
