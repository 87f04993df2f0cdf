/*
 * Reports a click on the availability edit control to analytics. The view model runs an instance
 * as a two-argument suspend function. invoke copies it through create and stores the incoming pair
 * of intent and view state in input. It then runs invokeSuspend at once, which reads the intent's
 * app action name and sends one event; the body never suspends.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import app.diagnostics.AnalyticsEventTracker;

public final class AvailabilityEditAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The (intent, view state) pair handed to invoke. Only the first element is read, and it must
     * be an OnUserAvailabilityEditClick or the cast throws.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public AvailabilityEditAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvailabilityEditAnalytics availabilityEditAnalytics = new AvailabilityEditAnalytics(this.viewModel, continuation);
        availabilityEditAnalytics.input = obj;
        return availabilityEditAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        AvailabilityEditAnalytics availabilityEditAnalytics = (AvailabilityEditAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, so callers only see the
        // side effect of the tracked event.
        availabilityEditAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new ProductDetailAnalyticsEvent.ClickProductDetailAvailabilityEdit(((ProductDetailIntent.OnUserAvailabilityEditClick) intentEvent.getFirst()).getAppAction().getName()));
        return Unit.INSTANCE;
    }
}
