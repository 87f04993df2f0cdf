/*
 * Suspend lambda that turns each AppAction it receives into a ClickProductDetailAvailabilityLink
 * analytics event carrying the action's name. invoke copies the action into a fresh instance
 * through create, then runs that instance's body with Unit as the resume value. The body tracks
 * the event without suspending, so invoke returns Unit only after tracking is done.
 */
package app.productdetail.flow;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AvailabilityLinkClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; a null here makes getName throw a
     * NullPointerException.
     */
    public Object action;
    public final ProductDetailViewModel viewModel;

    public AvailabilityLinkClickHandler(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvailabilityLinkClickHandler availabilityLinkClickHandler = new AvailabilityLinkClickHandler(this.viewModel, continuation);
        availabilityLinkClickHandler.action = obj;
        return availabilityLinkClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require an AppAction and a Continuation; any other argument type throws
        // ClassCastException before anything is tracked.
        AvailabilityLinkClickHandler availabilityLinkClickHandler = (AvailabilityLinkClickHandler) create((AppAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        availabilityLinkClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppAction appAction = (AppAction) this.action;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit passes this check; only a failure result handed to resume would be rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        ProductDetailAnalyticsEvent.ClickProductDetailAvailabilityLink clickProductDetailAvailabilityLink = new ProductDetailAnalyticsEvent.ClickProductDetailAvailabilityLink(appAction.getName());
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(clickProductDetailAvailabilityLink);
        return Unit.INSTANCE;
    }
}
