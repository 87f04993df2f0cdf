/*
 * Start-up coroutine for the news info screen. It dispatches OnViewInitialized to the view model,
 * runs onReady, then launches two NewsInfoSuspendLambda children in the same scope: one given
 * onState with kind 0 and one given onEffect with kind 1. The body has no suspension point of its
 * own, so one pass of invokeSuspend does all the work and returns Unit.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoIntent;
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NewsInfoInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back to launch the two
     * children in that scope.
     */
    public Object L$0;
    public final Function0 onReady;
    public final Function1 onState;
    public final Function1 onEffect;
    public final Box2BoxNewsInfoViewModel viewModel;

    public NewsInfoInitCoroutine(Box2BoxNewsInfoViewModel box2BoxNewsInfoViewModel, Function0 function0, Function1 function1, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxNewsInfoViewModel;
        this.onReady = function0;
        this.onState = function1;
        this.onEffect = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onState;
        Function1 function12 = this.onEffect;
        NewsInfoInitCoroutine newsInfoInitCoroutine = new NewsInfoInitCoroutine(this.viewModel, this.onReady, function1, function12, continuation);
        newsInfoInitCoroutine.L$0 = obj;
        return newsInfoInitCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new copy straight away, with Unit as the first resume value.
        return ((NewsInfoInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any intent is
        // dispatched or callback run.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Box2BoxNewsInfoViewModel box2BoxNewsInfoViewModel = this.viewModel;
        // The order is fixed: the intent is dispatched first, then onReady runs, and only then are
        // the two children launched. Both children inherit the scope's context because
        // EmptyCoroutineContext adds nothing.
        box2BoxNewsInfoViewModel.dispatch(Box2BoxNewsInfoIntent.OnViewInitialized.INSTANCE);
        this.onReady.invoke();
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewsInfoSuspendLambda(box2BoxNewsInfoViewModel, this.onState, null, 0));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NewsInfoSuspendLambda(box2BoxNewsInfoViewModel, this.onEffect, null, 1));
        return Unit.INSTANCE;
    }
}
