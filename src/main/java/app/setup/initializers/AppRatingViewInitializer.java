/*
 * Coroutine body that sends the view-initialized intent to the held app rating view model once and
 * ends without suspending. invoke builds a fresh copy through create and runs it, so one instance
 * can be started any number of times.
 */
package app.setup.initializers;

import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent;
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AppRatingViewInitializer extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public AppRatingViewInitializer(AppRatingViewModel appRatingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2,continuation);
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppRatingViewInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, but the body never uses
        // the scope.
        return ((AppRatingViewInitializer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no intent is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(AppRatingIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
