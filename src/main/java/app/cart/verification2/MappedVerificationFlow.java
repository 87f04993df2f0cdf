/*
 * Wraps an upstream flow so that collecting it sends every element through a new
 * SideEffectCollector, built from the downstream collector and the view model. The variant picks
 * the SideEffectCollector mode: 0 for variant 0 and 1 for any other value.
 */
package app.cart.verification2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel;

public final class MappedVerificationFlow implements Flow {
    /**
     * Only 0 is special. Every other value, negatives included, takes the default branch and mode
     * 1.
     */
    public final int variant;
    public final Flow upstream;
    public final UserVerificationViewModel viewModel;

    public MappedVerificationFlow(Flow flow, UserVerificationViewModel userVerificationViewModel, int i) {
        this.variant = i;
        this.upstream = flow;
        this.viewModel = userVerificationViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        switch (this.variant) {
            case 0:
                // A fresh SideEffectCollector is built for each collect call, so two collections
                // never share one.
                Object collect = this.upstream.collect(new SideEffectCollector(flowCollector, this.viewModel, 0), continuation);
                // A suspended upstream collect passes COROUTINE_SUSPENDED back so the caller
                // suspends too. A finished one is reported as Unit, whatever upstream returned.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect;
                }
                return obj;
            default:
                Object collect2 = this.upstream.collect(new SideEffectCollector(flowCollector, this.viewModel, 1), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = Unit.INSTANCE;
                } else {
                    obj = collect2;
                }
                return obj;
        }
    }
}
