/*
 * Sends a cart quantity change event to analytics when the user raises an item's amount, limited
 * to items carrying quantity discounts. create builds a new instance sharing the view model and
 * stores the incoming value on it. invoke then calls invokeSuspend on it synchronously and returns
 * Unit whatever happens inside.
 */
package cz.pridador.base.cart.content.viewmodel.content;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TrackAmountIncreaseFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create; invokeSuspend casts it to Pair and the pair's first element to
     * OnAmountIncreaseClicked, so any other intent throws ClassCastException.
     */
    public Object input;
    public final CartContentViewModel viewModel;

    public TrackAmountIncreaseFunction(CartContentViewModel cartContentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartContentViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TrackAmountIncreaseFunction trackAmountIncreaseFunction = new TrackAmountIncreaseFunction(this.viewModel, continuation);
        trackAmountIncreaseFunction.input = value;
        return trackAmountIncreaseFunction;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        TrackAmountIncreaseFunction trackAmountIncreaseFunction = (TrackAmountIncreaseFunction) create((Pair) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackAmountIncreaseFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Pair intentEvent = (Pair) this.input;
        // An item with no quantity discounts leaves analytics untouched; a non-empty list produces
        // exactly one CartChangeQuantity event per call.
        if (!((CartContentIntent.OnAmountIncreaseClicked) intentEvent.getFirst()).getItem().getQuantityDiscounts().isEmpty()) {
            // The view model's analyticsRouter must also be an AnalyticsEventTracker, or the cast
            // below fails.
            AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsRouter;
            OrderAnalyticsEvent.CartChangeQuantity cartChangeQuantity = OrderAnalyticsEvent.CartChangeQuantity.INSTANCE;
            ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(cartChangeQuantity);
        }
        return Unit.INSTANCE;
    }
}
