package order.flow;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

/**
 * Records a share event for the order each time a value arrives; the value itself is ignored.
 */
public final class ShareOrderAnalytics extends be1.SuspendLambda implements ke1.Function2 {
    public final cz.pridador.base.lib.order.viewmodel.order.OrderViewModel viewModel;

    public ShareOrderAnalytics(cz.pridador.base.lib.order.viewmodel.order.OrderViewModel viewModel, zd1.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final zd1.Continuation create(Object value, zd1.Continuation completion) {
        return new ShareOrderAnalytics(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast requires a LocalizedText value; any other type fails here with a
        // ClassCastException.
        ShareOrderAnalytics shareOrderAnalytics = (ShareOrderAnalytics) create((app.resource.LocalizedText) value, (zd1.Continuation) continuation);
        ud1.Unit unit = ud1.Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly instead of the invokeSuspend
        // result.
        shareOrderAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ae1.CoroutineSingletons suspended = ae1.CoroutineSingletons.COROUTINE_SUSPENDED;
        hh.u1_2.g0(result);
        // The provider is cast to the tracker type below; a provider of another type fails with a
        // ClassCastException.
        app.navigation9.AnalyticsApiProvider provider = viewModel.analyticsApiProvider;
        GeneralAnalyticsEvent.Share share = new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.ORDER);
        ((app.diagnostics.AnalyticsEventTracker) provider).trackEvent(share);
        return ud1.Unit.INSTANCE;
    }
}
