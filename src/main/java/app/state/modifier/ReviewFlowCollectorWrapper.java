/*
 * A Flow that passes every upstream value through a CostEstimateEmitContinuation built around the
 * downstream collector and the view model. caseIndex picks which variant that wrapper runs. A
 * caseIndex of 0 gives variant 0, and any other value gives variant 1. collect ends with Unit, or
 * hands the suspension marker back to its caller.
 */
package app.state.modifier;

import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewFlowCollectorWrapper implements Flow {
    /**
     * Only 0 is told apart, so for example 2 and 7 both lead to variant 1.
     */
    public final int caseIndex;
    public final Flow upstream;
    public final DetailReviewListViewModel viewModel;

    public ReviewFlowCollectorWrapper(Flow upstream, DetailReviewListViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    /**
     * @return [kotlin.Unit] if all values have been successfully collected or [COROUTINE_SUSPENDED][kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED] if the coroutine has suspended.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect call builds a new wrapper, so separate collections never share one.
        switch (this.caseIndex) {
            case 0: {
                CostEstimateEmitContinuation cont = new CostEstimateEmitContinuation(collector, this.viewModel, 0);
                Object result = upstream.collect(cont, continuation);
                // Any upstream result other than the suspension marker is reported as Unit.
                // COROUTINE_SUSPENDED must pass through unchanged so that the caller suspends too.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                CostEstimateEmitContinuation cont = new CostEstimateEmitContinuation(collector, this.viewModel, 1);
                Object result = upstream.collect(cont, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
