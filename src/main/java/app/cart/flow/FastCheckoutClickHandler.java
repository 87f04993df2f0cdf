/*
 * Suspend lambda that records a fast-checkout click analytics event each time it is invoked, then
 * finishes with Unit without suspending.
 */
package app.cart.flow;

import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FastCheckoutClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartContentViewModel $viewModel;

    public FastCheckoutClickHandler(CartContentViewModel cartContentViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = cartContentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming AppAction is dropped. Each call builds a fresh handler holding only the
        // view model, so the same event is tracked whatever action arrives.
        return new FastCheckoutClickHandler(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to AppAction still runs, so a value of another type fails here before any event
        // is tracked.
        return ((FastCheckoutClickHandler) create((AppAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.$viewModel.analyticsRouter).trackEvent(FastCheckoutAnalyticsEvent.ClickFastCheckout.INSTANCE);
        return Unit.INSTANCE;
    }
}
