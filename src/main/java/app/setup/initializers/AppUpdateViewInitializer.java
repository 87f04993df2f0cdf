package app.setup.initializers;

import app.update.UpdateInfo;

import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent;
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel;

import be1.i_2;

import hh.u1_2;

import ud1.z_2;

import xe1.d0_2;

/**
 * One-shot coroutine body that passes the update data to the update view model once the view
 * appears.
 */
public final class AppUpdateViewInitializer extends i_2 implements ke1.f_2 {
    public final UpdateInfo updateInfo;
    public final AppUpdateViewModel viewModel;

    public AppUpdateViewInitializer(AppUpdateViewModel appUpdateViewModel, UpdateInfo updateInfo, zd1.c_2 continuation) {
        super(2,continuation);
        this.viewModel = appUpdateViewModel;
        this.updateInfo = updateInfo;
    }

    @Override
    public final zd1.c_2 create(Object obj, zd1.c_2 continuation) {
        // Copies both captured values into the fresh instance; dropping updateInfo here would send
        // a null to dispatch.
        return new AppUpdateViewInitializer(this.viewModel, this.updateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUpdateViewInitializer) create((d0_2) obj, (zd1.c_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so no intent is dispatched after an
        // error.
        u1_2.g0(obj);
        // updateInfo must be non-null here, since its data field is read unconditionally.
        this.viewModel.dispatch(new AppUpdateIntent.OnViewInitialized(this.updateInfo.data));
        return z_2.a;
    }
}
