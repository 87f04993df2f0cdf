package app.vision.destination;

import be1.i_2;

import cz.pridador.base.lib.vision.model.data.VisionParams;
import cz.pridador.base.lib.vision.viewmodel.VisionIntent;
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel;

import hh.u1_2;

import ke1.f_2;

import ud1.z_2;

import xe1.d0_2;

import zd1.c_2;

/**
 * Two-argument suspend lambda that sends OnViewInitialized with the captured params to the view
 * model and completes without suspending.
 */
public final class VisionInitAction extends i_2 implements f_2 {
    public final VisionParams $visionParams;
    public final VisionViewModel $viewModel;

    public VisionInitAction(VisionViewModel visionViewModel, VisionParams visionParams,
                            c_2 continuation) {
        super(2, continuation);
        this.$viewModel = visionViewModel;
        this.$visionParams = visionParams;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new VisionInitAction(this.$viewModel, this.$visionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance per call, so captured fields are reused but each run gets its own
        // continuation.
        VisionInitAction visionInitAction = (VisionInitAction) create((d0_2) obj,
                (c_2) obj2);
        z_2 unit = z_2.a;
        // The result is discarded and unit returned, since invokeSuspend never returns the
        // suspended marker.
        visionInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before the intent is dispatched.
        u1_2.g0(obj);
        this.$viewModel.dispatch(new VisionIntent.OnViewInitialized(this.$visionParams));
        return z_2.a;
    }
}
