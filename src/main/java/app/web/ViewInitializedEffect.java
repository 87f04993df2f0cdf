/*
 * Suspend block that sends the view model one OnViewInitialized intent carrying the WebParams it
 * was built with. create copies the captured view model and params into a fresh instance tied to
 * the caller's continuation, invoke builds that copy and runs it at once, and invokeSuspend
 * performs the dispatch and finishes without suspending.
 */
package app.web;

import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.WebViewModel;

public final class ViewInitializedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebParams params;
    public final WebViewModel viewModel;

    public ViewInitializedEffect(WebViewModel webViewModel, WebParams webParams, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = webViewModel;
        this.params = webParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewInitializedEffect(this.viewModel, this.params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call leaves this one reusable; the scope is only cast, its value is
        // not read.
        ViewInitializedEffect effect = (ViewInitializedEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit without suspending, so its result can be dropped and Unit
        // returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so the intent is dispatched only on a successful
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new WebIntent.OnViewInitialized(this.params));
        return Unit.INSTANCE;
    }
}
