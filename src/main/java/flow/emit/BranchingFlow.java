/*
 * Wraps a source Flow so that a downstream collector receives the source's values through a
 * VerifiedUserPaymentCollector tied to the view model. collect builds that wrapper, collects the
 * source into it and reports either completion or suspension back to the caller. mode, fixed at
 * construction, selects which of two collector variants is created.
 */
package flow.emit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BranchingFlow implements Flow {
    public final Flow source;
    public final VerifiedUserPaymentViewModel viewModel;
    /**
     * Only 0 is handled as a distinct case; every other value, for example 5, falls to the default
     * branch and builds collector variant 1.
     */
    public final int mode;

    public BranchingFlow(Flow flow, VerifiedUserPaymentViewModel verifiedUserPaymentViewModel, int i) {
        this.mode = i;
        this.source = flow;
        this.viewModel = verifiedUserPaymentViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        VerifiedUserPaymentCollector verifiedUserPaymentCollector;
        Object result;
        switch (this.mode) {
            case 0:
                verifiedUserPaymentCollector = new VerifiedUserPaymentCollector(flowCollector, this.viewModel, 0);
                result = this.source.collect(verifiedUserPaymentCollector, continuation);
                // When the source suspended, COROUTINE_SUSPENDED is passed up so the caller
                // suspends as well; any other result means collection has finished, and Unit is
                // returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                verifiedUserPaymentCollector = new VerifiedUserPaymentCollector(flowCollector, this.viewModel, 1);
                result = this.source.collect(verifiedUserPaymentCollector, continuation);
                // Same completion rule as mode 0: the suspension marker is passed through, and
                // anything else becomes Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
    }
}
