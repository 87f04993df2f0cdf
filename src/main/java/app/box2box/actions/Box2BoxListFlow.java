/*
 * Wraps an upstream flow so that each item it yields goes to a StateUpdateCollector, which is
 * built from the downstream collector, the view model and a mode number. collect follows the
 * Kotlin suspending-call convention. It passes the caller's continuation to the upstream collect,
 * then either passes on the suspension marker or reports completion as Unit.
 */
package app.box2box.actions;

import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class Box2BoxListFlow implements Flow {
    public final int index;
    public final Flow upstream;
    public final Box2BoxListViewModel viewModel;

    public Box2BoxListFlow(Flow flow, Box2BoxListViewModel box2BoxListViewModel, int i) {
        this.index = i;
        this.upstream = flow;
        this.viewModel = box2BoxListViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Flow flow = this.upstream;
        Box2BoxListViewModel box2BoxListViewModel = this.viewModel;
        // The index picks the mode handed to StateUpdateCollector: 0, 1 and 2 pass through
        // unchanged, and any other value, negative ones included, becomes 3.
        switch (this.index) {
            case 0:
                Object collect = flow.collect(new StateUpdateCollector(flowCollector, box2BoxListViewModel, 0), continuation);
                // Any result other than COROUTINE_SUSPENDED means the upstream finished without
                // suspending, so Unit is returned instead of that value.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 1:
                Object collect2 = flow.collect(new StateUpdateCollector(flowCollector, box2BoxListViewModel, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect2;
            case 2:
                Object collect3 = flow.collect(new StateUpdateCollector(flowCollector, box2BoxListViewModel, 2), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect3;
            default:
                Object collect4 = flow.collect(new StateUpdateCollector(flowCollector, box2BoxListViewModel, 3), continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect4;
        }
    }
}
