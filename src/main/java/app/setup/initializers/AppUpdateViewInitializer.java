/*
 * Coroutine body that sends the view-initialized intent, carrying the data of the held update
 * info, to the app update view model and returns Unit without suspending. create copies both
 * fields into a new instance, and invoke runs that copy.
 */
package app.setup.initializers;

import app.update.UpdateInfo;

import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent;
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AppUpdateViewInitializer extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateInfo updateInfo;
    public final AppUpdateViewModel viewModel;

    public AppUpdateViewInitializer(AppUpdateViewModel appUpdateViewModel, UpdateInfo updateInfo, kotlin.coroutines.Continuation continuation) {
        super(2,continuation);
        this.viewModel = appUpdateViewModel;
        this.updateInfo = updateInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppUpdateViewInitializer(this.viewModel, this.updateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and a wrong type throws before anything
        // runs.
        return ((AppUpdateViewInitializer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // updateInfo.data is read when the body runs, not when this object is built.
        this.viewModel.dispatch(new AppUpdateIntent.OnViewInitialized(this.updateInfo.data));
        return Unit.INSTANCE;
    }
}
