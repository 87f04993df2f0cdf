/*
 * A Flow that collects its upstream flow through a new ActionCollector, which wraps the downstream
 * collector and the view model and receives a kind number taken from mode. Each call to collect
 * builds a fresh ActionCollector, so no collector is shared between collections. Modes 0 to 4 pass
 * their own value as the kind; any other mode, negative ones included, passes 5.
 */
package app.galsalix;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GalsaLixFlowMapper implements Flow {
    public final int mode;
    public final Flow upstream;
    public final GalsaLixViewModel viewModel;

    public GalsaLixFlowMapper(Flow upstream, GalsaLixViewModel viewModel, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 0), continuation);
                    // Any value other than the suspension marker means upstream collection is
                    // complete, so it is replaced by Unit rather than passed on.
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 1:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 1), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 2:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 2), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 3:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 3), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 4:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 4), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            // Every mode outside 0 to 4 lands here; for example, mode 7 or -1 both build an
            // ActionCollector of kind 5.
            default:
                {
                    Object collect = this.upstream.collect(new ActionCollector(flowCollector, this.viewModel, 5), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
        }
    }
}
