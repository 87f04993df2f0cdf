/*
 * Starts a list screen's view model from a coroutine by dispatching OnViewInitialized with a
 * captured orders overview rather than a form. create binds the view model and overview to a new
 * continuation, and invoke runs that copy once with Unit as the resume value. invokeSuspend
 * performs the dispatch and returns Unit at once.
 */
package app.box2box.navigation;

import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview;
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent;
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Box2BoxListInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxListViewModel viewModel;
    /**
     * Passed into the intent on each run and never read anywhere else here.
     */
    public final Box2BoxOrdersOverview overview;

    public Box2BoxListInitLambda(Box2BoxListViewModel box2BoxListViewModel, Box2BoxOrdersOverview box2BoxOrdersOverview, Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxListViewModel;
        this.overview = box2BoxOrdersOverview;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Box2BoxListInitLambda(this.viewModel, this.overview, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Box2BoxListInitLambda lambda = (Box2BoxListInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned here is dropped; invoke reports Unit whatever the body returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new Box2BoxListIntent.OnViewInitialized(this.overview));
        return Unit.INSTANCE;
    }
}
