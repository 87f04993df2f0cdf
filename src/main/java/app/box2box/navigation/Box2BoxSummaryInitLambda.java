/*
 * Lets a coroutine tell a summary view model that its view is ready by dispatching
 * OnViewInitialized with the captured form. invoke creates a continuation-bound copy via create
 * and calls invokeSuspend on it with Unit. The body rethrows a failed resume value, dispatches
 * once, and returns Unit without ever reaching a suspension point.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxSummaryInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxSummaryViewModel viewModel;
    public final Form form;

    public Box2BoxSummaryInitLambda(Box2BoxSummaryViewModel box2BoxSummaryViewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxSummaryViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the same view model and form and swaps in the new continuation; the first argument
        // is ignored.
        return new Box2BoxSummaryInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting checks the argument types; the scope itself is dropped after the cast.
        Box2BoxSummaryInitLambda lambda = (Box2BoxSummaryInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result throws here, so no intent is dispatched for it.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxSummaryIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
