/*
 * Exposes one shared upstream flow as a Flow whose collect uses a fixed index to choose which
 * wrapping collector sits between upstream and the caller's downstream collector. On each collect
 * call, a new wrapper is built around downstream with a per-case integer. That wrapper is handed
 * to upstream.collect together with the caller's continuation, and the outcome is translated: the
 * suspension marker passes through, and any other result becomes Unit. Index and upstream are set
 * once in the constructor and read on every collection, so repeated collections of one instance
 * take the same route.
 */
package app.flow.emit5;

import kotlinx.coroutines.flow.SharedFlow;
import app.auth.form.UserInfoIntentCollector;
import app.productdetail.flow.ProductDetailFlowMapper;
import buyback.userinfo.BuybackUserInfoFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through the mapping collector selected by {@link #index}. */
public final class IndexedCollectFlow implements Flow {
    /**
     * Chooses the collector built in collect: 0 gives ProductDetailFlowMapper, 1 to 4
     * ShoppingListEffectMapper, 5 to 25 UserInfoIntentCollector, and 26 to 28 plus any other value
     * BuybackUserInfoFlowMapper.
     */
    public final int index;
    /**
     * Collected afresh on every collect call; this class keeps no other state, so nothing carries
     * over between collections.
     */
    public final SharedFlow upstream;

    /**
     * Parameter order is upstream first, then index; nothing checks the range here, so an index
     * outside 0 to 28 only shows up later, when collect takes the default branch.
     */
    public IndexedCollectFlow(SharedFlow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * Returns the suspension marker when upstream.collect suspended and Unit otherwise; in every
     * branch downstream reaches upstream only inside a wrapper, never directly.
     */
    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        // Branches differ only in collector class and in the integer passed with downstream, and
        // that integer is not a fixed offset from index, so check the table case by case before
        // renumbering.
        switch (index) {
            // Index 0 is the only route to ProductDetailFlowMapper, paired with 29.
            case 0: {
                var mapper = new ProductDetailFlowMapper(downstream, 29);
                Object result = upstream.collect(mapper, continuation);
                // If upstream.collect returns COROUTINE_SUSPENDED, that same marker is returned so
                // the caller suspends; if it returns any other value, that value is dropped and
                // Unit is returned instead.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Indices 1 to 4 map to ShoppingListEffectMapper with 0 to 3, that is, index minus
            // one.
            case 1: {
                var mapper = new ShoppingListEffectMapper(downstream, 0);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                var mapper = new ShoppingListEffectMapper(downstream, 1);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                var mapper = new ShoppingListEffectMapper(downstream, 2);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                var mapper = new ShoppingListEffectMapper(downstream, 3);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Indices 5 to 14, 16 and 17 pass index minus one (10 passes 9); 15 passes 3, and 18
            // passes 14.
            case 5: {
                // Each wrapper is created inside this call, so two concurrent collections of this
                // flow get separate collectors around their own downstream.
                var collector = new UserInfoIntentCollector(downstream, 4);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                var collector = new UserInfoIntentCollector(downstream, 5);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                var collector = new UserInfoIntentCollector(downstream, 6);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                var collector = new UserInfoIntentCollector(downstream, 7);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                var collector = new UserInfoIntentCollector(downstream, 8);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                var collector = new UserInfoIntentCollector(downstream, 9);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                var collector = new UserInfoIntentCollector(downstream, 10);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                var collector = new UserInfoIntentCollector(downstream, 11);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                var collector = new UserInfoIntentCollector(downstream, 12);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                var collector = new UserInfoIntentCollector(downstream, 13);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                var collector = new UserInfoIntentCollector(downstream, 3);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                var collector = new UserInfoIntentCollector(downstream, 15);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                var collector = new UserInfoIntentCollector(downstream, 16);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                var collector = new UserInfoIntentCollector(downstream, 14);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // From index 19 to 25, the integer is index minus two: 19 passes 17, and 25 passes 23.
            case 19: {
                var collector = new UserInfoIntentCollector(downstream, 17);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                var collector = new UserInfoIntentCollector(downstream, 18);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                var collector = new UserInfoIntentCollector(downstream, 19);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                var collector = new UserInfoIntentCollector(downstream, 20);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                var collector = new UserInfoIntentCollector(downstream, 21);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                var collector = new UserInfoIntentCollector(downstream, 22);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                var collector = new UserInfoIntentCollector(downstream, 23);
                Object result = upstream.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Indices 26 to 28 use BuybackUserInfoFlowMapper with 15, 16 and 17, index minus
            // eleven.
            case 26: {
                var mapper = new BuybackUserInfoFlowMapper(downstream, 15);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                var mapper = new BuybackUserInfoFlowMapper(downstream, 16);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 28: {
                var mapper = new BuybackUserInfoFlowMapper(downstream, 17);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Catches every index outside 0 to 28, negative ones included, and uses
            // BuybackUserInfoFlowMapper with 18; 29 thus continues the 26 to 28 run, and any
            // larger value gets the same collector.
            default: {
                var mapper = new BuybackUserInfoFlowMapper(downstream, 18);
                Object result = upstream.collect(mapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
