/*
 * Tells a detail view model that its view is ready, from inside a coroutine. invoke builds a fresh
 * copy bound to the caller's continuation through create, then runs invokeSuspend on it.
 * invokeSuspend rethrows any failure passed in, dispatches an OnViewInitialized intent carrying
 * the captured form, and returns Unit without ever suspending.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent;
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxDetailInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxDetailViewModel viewModel;
    public final Form form;

    public Box2BoxDetailInitLambda(Box2BoxDetailViewModel box2BoxDetailViewModel, Form form, Continuation continuation) {
        // Arity 2 matches the two-argument invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = box2BoxDetailViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and form into a new instance so each run gets its own
        // continuation state; the scope argument is not kept.
        return new Box2BoxDetailInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Box2BoxDetailInitLambda lambda = (Box2BoxDetailInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxDetailIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
