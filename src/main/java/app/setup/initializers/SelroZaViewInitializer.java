/*
 * Coroutine body that sends the view-initialized intent, with the held open-app parameters, to the
 * store view model once and returns Unit without suspending. invoke makes a fresh copy through
 * create, with the same view model and parameters, and runs it.
 */
package app.setup.initializers;

import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams;
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent;
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SelroZaViewInitializer extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OpenAppParams openAppParams;
    public final OpenStoreViewModel viewModel;

    public SelroZaViewInitializer(OpenStoreViewModel openStoreViewModel, OpenAppParams openAppParams, kotlin.coroutines.Continuation continuation) {
        super(2,continuation);
        this.viewModel = openStoreViewModel;
        this.openAppParams = openAppParams;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelroZaViewInitializer(this.viewModel, this.openAppParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to pass; the body ignores it.
        return ((SelroZaViewInitializer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failure result, it is thrown and the dispatch is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new SelroZaIntent.OnViewInitialized(this.openAppParams));
        return Unit.INSTANCE;
    }
}
