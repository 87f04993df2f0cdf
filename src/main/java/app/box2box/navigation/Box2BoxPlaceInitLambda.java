/*
 * Signals a place view model, once per invocation, that its view is initialized, handing it the
 * captured form inside an OnViewInitialized intent. invoke creates a continuation-bound copy and
 * runs invokeSuspend on it with Unit. The body checks the resume value for failure, dispatches,
 * and completes with Unit without suspending.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent;
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxPlaceInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceViewModel viewModel;
    public final Form form;

    public Box2BoxPlaceInitLambda(PlaceViewModel placeViewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.viewModel = placeViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new object per call shares the view model and form by reference while giving each run
        // a separate continuation.
        return new Box2BoxPlaceInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Box2BoxPlaceInitLambda lambda = (Box2BoxPlaceInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result here throws before dispatch, so the view model receives no intent in
        // that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxPlaceIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
