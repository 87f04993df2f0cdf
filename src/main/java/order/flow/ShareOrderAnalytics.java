/*
 * Records a share analytics event with an ORDER source on each invocation, as a two-argument
 * suspend lambda bound to an order view model. invoke casts the incoming value to LocalizedText
 * and builds a fresh instance through create, which drops that value, then runs invokeSuspend once
 * and returns Unit.
 */
package order.flow;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

public final class ShareOrderAnalytics extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final cz.pridador.base.lib.order.viewmodel.order.OrderViewModel viewModel;

    public ShareOrderAnalytics(cz.pridador.base.lib.order.viewmodel.order.OrderViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShareOrderAnalytics(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a LocalizedText fails this cast before anything is tracked.
        ShareOrderAnalytics shareOrderAnalytics = (ShareOrderAnalytics) create((app.resource.LocalizedText) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        shareOrderAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.navigation9.AnalyticsApiProvider provider = viewModel.analyticsApiProvider;
        GeneralAnalyticsEvent.Share share = new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.ORDER);
        ((app.diagnostics.AnalyticsEventTracker) provider).trackEvent(share);
        return kotlin.Unit.INSTANCE;
    }
}
