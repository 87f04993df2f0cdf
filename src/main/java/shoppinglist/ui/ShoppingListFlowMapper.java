/*
 * Flow that wraps an upstream flow and, on collect, routes its items through an adapter chosen by
 * actionIndex before they reach the downstream collector. Index 0 wraps the collector in
 * IntentEffectCollector with option 2. Any other index wraps it in StateEffectMapper with option
 * 4.
 */
package shoppinglist.ui;

import app.box2box.navigation.IntentEffectCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import calnevik.StateEffectMapper;

public final class ShoppingListFlowMapper implements Flow {
    public final int actionIndex;
    public final Flow upstream;

    public ShoppingListFlowMapper(Flow upstream, int actionIndex) {
        this.actionIndex = actionIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int index = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // A fresh adapter is built for each collect call, so separate collections never
                // share adapter state.
                IntentEffectCollector mapper = new IntentEffectCollector(collector, 2);
                Object value = this.upstream.collect(mapper, continuation);
                // If the upstream collect suspends, the suspension marker is passed back so the
                // caller suspends as well. Any other result is replaced by Unit.
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : unit;
            }
            default: {
                StateEffectMapper mapper = new StateEffectMapper(collector, 4);
                Object value = this.upstream.collect(mapper, continuation);
                return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : unit;
            }
        }
    }
}
