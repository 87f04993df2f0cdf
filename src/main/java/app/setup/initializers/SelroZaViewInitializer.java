package app.setup.initializers;

import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams;
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent;
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel;

import be1.i_2;

import hh.u1_2;

import ud1.z_2;

import xe1.d0_2;

/**
 * One-shot coroutine body that hands the store-opening parameters to its view model when the view
 * appears.
 */
public final class SelroZaViewInitializer extends i_2 implements ke1.f_2 {
    public final OpenAppParams openAppParams;
    public final OpenStoreViewModel viewModel;

    public SelroZaViewInitializer(OpenStoreViewModel openStoreViewModel, OpenAppParams openAppParams, zd1.c_2 continuation) {
        super(2,continuation);
        this.viewModel = openStoreViewModel;
        this.openAppParams = openAppParams;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        // Copies both captured values into the fresh instance so each launch dispatches the same
        // parameters.
        return new SelroZaViewInitializer(this.viewModel, this.openAppParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelroZaViewInitializer) create((d0_2) obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so no intent is dispatched after an
        // error.
        u1_2.g0(obj);
        this.viewModel.dispatch(new SelroZaIntent.OnViewInitialized(this.openAppParams));
        return z_2.a;
    }
}
