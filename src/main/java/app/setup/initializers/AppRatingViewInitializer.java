package app.setup.initializers;

import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingIntent;
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel;

import be1.i_2;

import hh.u1_2;

import ud1.z_2;

import xe1.d0_2;

/**
 * One-shot coroutine body with two parameters that tells the rating view model its view has
 * appeared.
 */
public final class AppRatingViewInitializer extends i_2 implements ke1.f_2 {
    public final AppRatingViewModel viewModel;

    public AppRatingViewInitializer(AppRatingViewModel appRatingViewModel, zd1.c_2 continuation) {
        super(2,continuation);
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        // Each launch gets a fresh instance bound to the new continuation; only the view model is
        // carried over.
        return new AppRatingViewInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppRatingViewInitializer) create((d0_2) obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so the intent is never dispatched after
        // an error.
        u1_2.g0(obj);
        this.viewModel.dispatch(AppRatingIntent.OnViewInitialized.INSTANCE);
        return z_2.a;
    }
}
