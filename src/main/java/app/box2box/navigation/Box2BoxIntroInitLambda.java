/*
 * Delivers a one-time initialization signal to an intro view model from a coroutine. invoke makes
 * a new instance through create with the caller's continuation and runs invokeSuspend on it. That
 * method passes along any failure result, dispatches OnViewInitialized with the captured form, and
 * finishes with Unit without suspending.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent;
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxIntroInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxIntroViewModel viewModel;
    public final Form form;

    public Box2BoxIntroInitLambda(Box2BoxIntroViewModel box2BoxIntroViewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxIntroViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Box2BoxIntroInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a CoroutineScope first and a Continuation second; any other types
        // throw ClassCastException, and the scope is not used afterwards.
        Box2BoxIntroInitLambda lambda = (Box2BoxIntroInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value is a failed Result, so dispatch only runs on
        // success.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxIntroIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
