/*
 * Sends an OnViewInitialized intent carrying the captured form to a start-order view model from
 * within a coroutine. invoke asks create for an instance bound to the supplied continuation and
 * immediately runs invokeSuspend on it with Unit. That method throws if handed a failed Result,
 * otherwise performs the single dispatch, and returns Unit without suspending.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent;
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxStartOrderInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxStartOrderViewModel viewModel;
    public final Form form;

    /**
     * Both references are stored as given; create reuses them for every copy, so all runs target
     * the same view model and form.
     */
    public Box2BoxStartOrderInitLambda(Box2BoxStartOrderViewModel box2BoxStartOrderViewModel, Form form, Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxStartOrderViewModel;
        this.form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Box2BoxStartOrderInitLambda(this.viewModel, this.form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a CoroutineScope and a Continuation fails here with
        // ClassCastException.
        Box2BoxStartOrderInitLambda lambda = (Box2BoxStartOrderInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Guards the dispatch: a failure resume value propagates as an exception instead.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxStartOrderIntent.OnViewInitialized(this.form));
        return Unit.INSTANCE;
    }
}
