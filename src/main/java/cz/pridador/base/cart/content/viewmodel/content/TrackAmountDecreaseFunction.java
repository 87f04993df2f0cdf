package cz.pridador.base.cart.content.viewmodel.content;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import app.navigation9.AnalyticsApiProvider;

import be1.SuspendLambda;

import hh.u1_2;

import ae1.CoroutineSingletons;

import ke1.Function2;

import ud1.j_2;
import ud1.Unit;

import zd1.Continuation;

/**
 * Same as the increase tracker, but fires when the amount-decrease button is clicked; both send
 * the same CartChangeQuantity event.
 */
public final class TrackAmountDecreaseFunction extends SuspendLambda implements Function2 {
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
        // The event must wrap an OnAmountDecreaseClicked intent, or the cast below throws
        // ClassCastException.
        TrackAmountDecreaseFunction trackAmountDecreaseFunction = (TrackAmountDecreaseFunction) create((j_2) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackAmountDecreaseFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u1_2.g0(result);
        j_2 intentEvent = (j_2) this.input;
        // Items without quantity discounts produce no analytics event.
        if (!((CartContentIntent.OnAmountDecreaseClicked) intentEvent.a).getItem().getQuantityDiscounts().isEmpty()) {
            AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsRouter;
            OrderAnalyticsEvent.CartChangeQuantity cartChangeQuantity = OrderAnalyticsEvent.CartChangeQuantity.INSTANCE;
            ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(cartChangeQuantity);
        }
        return Unit.INSTANCE;
    }
}
