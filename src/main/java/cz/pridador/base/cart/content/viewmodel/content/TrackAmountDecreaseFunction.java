/*
 * Reports a cart quantity change to analytics when the user lowers an item's amount, but only for
 * items that have quantity discounts. create copies the incoming value into a new instance bound
 * to the same view model and continuation. invoke runs that instance's invokeSuspend directly and
 * always returns Unit, so nothing suspends.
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

public final class TrackAmountDecreaseFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair passed to create; invokeSuspend expects its first element to be an
     * OnAmountDecreaseClicked intent and fails with ClassCastException otherwise.
     */
    public Object input;
    public final CartContentViewModel viewModel;

    public TrackAmountDecreaseFunction(CartContentViewModel cartContentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartContentViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TrackAmountDecreaseFunction trackAmountDecreaseFunction = new TrackAmountDecreaseFunction(this.viewModel, continuation);
        trackAmountDecreaseFunction.input = value;
        return trackAmountDecreaseFunction;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        TrackAmountDecreaseFunction trackAmountDecreaseFunction = (TrackAmountDecreaseFunction) create((Pair) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackAmountDecreaseFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Pair intentEvent = (Pair) this.input;
        // For example, an item whose quantity discount list is empty skips tracking, while one
        // with any discount sends a single CartChangeQuantity event.
        if (!((CartContentIntent.OnAmountDecreaseClicked) intentEvent.getFirst()).getItem().getQuantityDiscounts().isEmpty()) {
            // The view model's analytics provider is cast to AnalyticsEventTracker below, so it
            // must implement that type.
            AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsRouter;
            OrderAnalyticsEvent.CartChangeQuantity cartChangeQuantity = OrderAnalyticsEvent.CartChangeQuantity.INSTANCE;
            ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(cartChangeQuantity);
        }
        return Unit.INSTANCE;
    }
}
