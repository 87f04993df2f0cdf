/*
 * Wraps an upstream flow so each collection runs through a new ReauthenticationEffectCollector
 * built from the downstream collector and a VerifiedUserReAuthenticationViewModel. The mode, fixed
 * at construction, only chooses the integer given to that wrapper, and the upstream's suspension
 * marker is passed back unchanged, otherwise Unit.
 */
package app.emit5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel;
import kotlin.Unit;

public final class SwitchingFlowCollector implements Flow {
    public final int mode;
    public final Flow upstream;
    /**
     * The same view model instance is handed to the wrapper on every collection of this flow.
     */
    public final VerifiedUserReAuthenticationViewModel delegate;

    public SwitchingFlowCollector(Flow flow, VerifiedUserReAuthenticationViewModel verifiedUserReAuthenticationViewModel, int i) {
        this.mode = i;
        this.upstream = flow;
        this.delegate = verifiedUserReAuthenticationViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new ReauthenticationEffectCollector(flowCollector, this.delegate, 0), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            // Mode 0 passes 0; every other mode, such as 1, 7 or -3, lands here and passes 1.
            default:
                Object collect2 = this.upstream.collect(new ReauthenticationEffectCollector(flowCollector, this.delegate, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
