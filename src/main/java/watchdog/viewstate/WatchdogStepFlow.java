/*
 * Wraps an upstream Flow so that collecting it sends the upstream values through a
 * WatchdogEffectCollector built from the downstream collector, the WatchdogViewModel and a step
 * number chosen by index. Each collect call builds a fresh collector and passes the caller's
 * continuation straight to the upstream. It returns either the suspension marker or Unit once
 * upstream collection has finished.
 */
package watchdog.viewstate;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WatchdogStepFlow implements Flow {
    /**
     * Chooses the step number given to the collector: 0 to 4 pass through unchanged, and any other
     * value, negative or above 4, becomes 5; for example, index 9 gives step 5.
     */
    public final int index;

    public final Flow upstream;

    public final WatchdogViewModel viewModel;

    public WatchdogStepFlow(Flow upstream, WatchdogViewModel viewModel, int i) {
        this.index = i;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    // Collects the upstream through a collector tagged with this flow's index.
    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 0), continuation);
                // COROUTINE_SUSPENDED has to be returned unchanged so that the caller suspends as
                // well; any other result means the upstream has completed, and that value is
                // replaced by Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 1), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 2), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 3), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 4), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object result = this.upstream.collect(new WatchdogEffectCollector(flowCollector, this.viewModel, 5), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }

}
