/*
 * Coroutine body that sends a single OnViewInitialized intent, carrying the captured Meta and
 * false, to a LocalTitleViewModel and finishes without suspending. create copies the captured view
 * model and Meta into a fresh instance bound to the given continuation. invoke runs that copy's
 * body at once and returns Unit.
 */
package app.catalog.bridge;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import cz.pridador.base.utils.navigation.model.data.Meta;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LocalTitleInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Meta meta;
    public final LocalTitleViewModel viewModel;

    public LocalTitleInitCoroutine(LocalTitleViewModel localTitleViewModel, Meta meta, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
        this.meta = meta;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalTitleInitCoroutine(this.viewModel, this.meta, continuation);
    }

    /**
     * The scope argument is cast to CoroutineScope but is otherwise unused, and the body runs
     * synchronously on the calling thread.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        LocalTitleInitCoroutine localTitleInitCoroutine = (LocalTitleInitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        localTitleInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so no intent is dispatched in that
        // case.
        ResultKt.throwOnFailure(result);
        this.viewModel.dispatch(new LocalTitleIntent.OnViewInitialized(this.meta, false));
        return Unit.INSTANCE;
    }
}
