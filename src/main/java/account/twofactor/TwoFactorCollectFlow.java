/*
 * Wraps an upstream flow so that, when it is collected, each upstream value goes through a
 * TwoFactorStateCollector built from the downstream collector and the view model. The kind field
 * picks the collector's mode: kinds 0, 1 and 2 pass through unchanged, and any other kind becomes
 * mode 3, so the collector only ever sees modes 0 to 3. A new collector is made on each collect
 * call, and collection lasts exactly as long as the upstream's.
 */
package account.twofactor;

import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountViewModel;

public final class TwoFactorCollectFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Set once by the constructor; negative or large values fall into the default branch.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final TwoFactorAccountViewModel viewModel;

    public TwoFactorCollectFlow(kotlinx.coroutines.flow.Flow flow, TwoFactorAccountViewModel twoFactorAccountViewModel, int i) {
        this.kind = i;
        this.upstream = flow;
        this.viewModel = twoFactorAccountViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // upstream.collect returns this sentinel when it suspends, and it must be handed back
        // unchanged so that the caller suspends too.
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                TwoFactorStateCollector twoFactorStateCollector = new TwoFactorStateCollector(flowCollector, this.viewModel, 0);
                Object collect = this.upstream.collect(twoFactorStateCollector, continuation);
                // A suspended upstream passes the sentinel through; a finished one reports Unit,
                // whatever value it returned.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                TwoFactorStateCollector twoFactorStateCollector2 = new TwoFactorStateCollector(flowCollector, this.viewModel, 1);
                Object collect2 = this.upstream.collect(twoFactorStateCollector2, continuation);
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                TwoFactorStateCollector twoFactorStateCollector3 = new TwoFactorStateCollector(flowCollector, this.viewModel, 2);
                Object collect3 = this.upstream.collect(twoFactorStateCollector3, continuation);
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return kotlin.Unit.INSTANCE;
            // For example, kind 7 or kind -1 builds a collector in mode 3.
            default:
                TwoFactorStateCollector twoFactorStateCollector4 = new TwoFactorStateCollector(flowCollector, this.viewModel, 3);
                Object collect4 = this.upstream.collect(twoFactorStateCollector4, continuation);
                if (collect4 == coroutineSingletons) {
                    return collect4;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
