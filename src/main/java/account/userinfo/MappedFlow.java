/*
 * Turns one shared upstream flow into a Flow. Its collect wraps the downstream collector in a
 * wrapper chosen by id and then collects the upstream into that wrapper. The id is fixed at
 * construction and picks both the wrapper type (IntentRouter, IntentEffectCollector,
 * ContinuationDispatcher or PlaceIntentEffect) and the int passed to it. A new wrapper is built on
 * every collect call, so two collections never share one. When the upstream collect suspends, its
 * suspension marker is passed straight back; any other outcome is reported as Unit.
 */
package account.userinfo;

import app.box2box.effects.PlaceIntentEffect;
import app.coroutine2.ContinuationDispatcher;
import app.dynamicform.flow.IntentRouter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * The upstream that every collect call subscribes to. It is final, so it stays the same flow
     * for the life of this object.
     */
    public final kotlinx.coroutines.flow.SharedFlow source;
    /**
     * Branch selector for collect. Values 0 to 28 each have their own case; every other value,
     * negative or above 28, takes the default branch.
     */
    public final int id;

    /**
     * Stores the upstream reference and the selector as given and checks no range on i, so any int
     * is accepted and out-of-range values land in the default case.
     */
    public MappedFlow(kotlinx.coroutines.flow.SharedFlow upstream, int i) {
        this.id = i;
        this.source = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Every case takes the same three steps: build the wrapper around collector, collect the
        // upstream into it with the caller's continuation, then translate the result. The int
        // handed to each wrapper is not the id itself; for example, id 7 builds
        // IntentEffectCollector(collector, 6) and id 12 builds IntentEffectCollector(collector,
        // 16).
        switch (this.id) {
            // Ids 0 to 4 map to an IntentRouter with id + 20, so id 3 gives
            // IntentRouter(collector, 23).
            case 0:
                // A fresh router for this call only, holding this call's downstream collector, so
                // state in one router never leaks into another collection.
                IntentRouter router = new IntentRouter(collector, 20);
                Object collect = this.source.collect(router, continuation);
                // COROUTINE_SUSPENDED must go back unchanged so the caller suspends and is later
                // resumed through continuation. Any other value the upstream collect returns is
                // replaced by Unit.INSTANCE and never reaches the caller.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                IntentRouter router2 = new IntentRouter(collector, 21);
                Object collect2 = this.source.collect(router2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                IntentRouter router3 = new IntentRouter(collector, 22);
                Object collect3 = this.source.collect(router3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                IntentRouter router4 = new IntentRouter(collector, 23);
                Object collect4 = this.source.collect(router4, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                IntentRouter router5 = new IntentRouter(collector, 24);
                Object collect5 = this.source.collect(router5, continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            // Ids 5 to 11 map to an IntentEffectCollector with id - 1, so id 5 gives 4 and id 11
            // gives 10.
            case 5:
                IntentEffectCollector effectCollector6 = new IntentEffectCollector(collector, 4);
                Object collect6 = this.source.collect(effectCollector6, continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 6:
                IntentEffectCollector effectCollector7 = new IntentEffectCollector(collector, 5);
                Object collect7 = this.source.collect(effectCollector7, continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 7:
                IntentEffectCollector effectCollector8 = new IntentEffectCollector(collector, 6);
                Object collect8 = this.source.collect(effectCollector8, continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 8:
                IntentEffectCollector effectCollector9 = new IntentEffectCollector(collector, 7);
                Object collect9 = this.source.collect(effectCollector9, continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 9:
                IntentEffectCollector effectCollector10 = new IntentEffectCollector(collector, 8);
                Object collect10 = this.source.collect(effectCollector10, continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            case 10:
                IntentEffectCollector effectCollector11 = new IntentEffectCollector(collector, 9);
                Object collect11 = this.source.collect(effectCollector11, continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            case 11:
                IntentEffectCollector effectCollector12 = new IntentEffectCollector(collector, 10);
                Object collect12 = this.source.collect(effectCollector12, continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
            // Ids 12 to 15 jump ahead and pass id + 4, so IntentEffectCollector gets 16 to 19 and
            // the values 11 to 15 are skipped.
            case 12:
                IntentEffectCollector effectCollector13 = new IntentEffectCollector(collector, 16);
                Object collect13 = this.source.collect(effectCollector13, continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect13;
            case 13:
                IntentEffectCollector effectCollector14 = new IntentEffectCollector(collector, 17);
                Object collect14 = this.source.collect(effectCollector14, continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect14;
            case 14:
                IntentEffectCollector effectCollector15 = new IntentEffectCollector(collector, 18);
                Object collect15 = this.source.collect(effectCollector15, continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect15;
            case 15:
                IntentEffectCollector effectCollector16 = new IntentEffectCollector(collector, 19);
                Object collect16 = this.source.collect(effectCollector16, continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect16;
            // The only case whose wrapper is built from a number alone, 8. The downstream
            // collector is not passed to it, and the upstream is collected straight into this
            // dispatcher.
            case 16:
                ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(8);
                Object collect17 = this.source.collect(continuationDispatcher, continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect17;
            // Id 17 gives IntentEffectCollector the value 20. Ids 18 to 22 then pass id + 6, which
            // is 24 to 28.
            case 17:
                IntentEffectCollector effectCollector17 = new IntentEffectCollector(collector, 20);
                Object collect18 = this.source.collect(effectCollector17, continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect18;
            case 18:
                IntentEffectCollector effectCollector18 = new IntentEffectCollector(collector, 24);
                Object collect19 = this.source.collect(effectCollector18, continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect19;
            case 19:
                IntentEffectCollector effectCollector19 = new IntentEffectCollector(collector, 25);
                Object collect20 = this.source.collect(effectCollector19, continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect20;
            case 20:
                IntentEffectCollector effectCollector20 = new IntentEffectCollector(collector, 26);
                Object collect21 = this.source.collect(effectCollector20, continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect21;
            case 21:
                IntentEffectCollector effectCollector21 = new IntentEffectCollector(collector, 27);
                Object collect22 = this.source.collect(effectCollector21, continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect22;
            case 22:
                IntentEffectCollector effectCollector22 = new IntentEffectCollector(collector, 28);
                Object collect23 = this.source.collect(effectCollector22, continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect23;
            // Id 23 passes its own value, 23, unlike its neighbours, which are offset by 6 below
            // it and by 5 above it.
            case 23:
                IntentEffectCollector effectCollector23 = new IntentEffectCollector(collector, 23);
                Object collect24 = this.source.collect(effectCollector23, continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect24;
            // Id 24 passes 29, the highest value given to any IntentEffectCollector here.
            case 24:
                IntentEffectCollector effectCollector24 = new IntentEffectCollector(collector, 29);
                Object collect25 = this.source.collect(effectCollector24, continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect25;
            // Ids 25 to 28 map to PlaceIntentEffect with id - 25, which is 0 to 3.
            case 25:
                PlaceIntentEffect placeEffect = new PlaceIntentEffect(collector, 0);
                Object collect26 = this.source.collect(placeEffect, continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect26;
            case 26:
                PlaceIntentEffect placeEffect2 = new PlaceIntentEffect(collector, 1);
                Object collect27 = this.source.collect(placeEffect2, continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect27;
            case 27:
                PlaceIntentEffect placeEffect3 = new PlaceIntentEffect(collector, 2);
                Object collect28 = this.source.collect(placeEffect3, continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect28;
            case 28:
                PlaceIntentEffect placeEffect4 = new PlaceIntentEffect(collector, 3);
                Object collect29 = this.source.collect(placeEffect4, continuation);
                if (collect29 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect29;
            // Every id not matched above, such as 29, 100 or -1, builds
            // PlaceIntentEffect(collector, 4), so id 29 and any out-of-range id behave the same.
            default:
                PlaceIntentEffect placeEffect5 = new PlaceIntentEffect(collector, 4);
                Object collect30 = this.source.collect(placeEffect5, continuation);
                if (collect30 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect30;
        }
    }
}
