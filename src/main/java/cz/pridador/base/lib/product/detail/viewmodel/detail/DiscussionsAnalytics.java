/*
 * Reports a click into product discussions. invoke copies itself via create with the (intent, view
 * state) pair, runs invokeSuspend straight away and returns Unit. invokeSuspend sends one
 * discussions event whose first argument is always true and whose second comes from the intent's
 * fromDiscussionTab flag.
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

public final class DiscussionsAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pair handed to invoke; only the first element, an OnDiscussionClick intent, is read.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public DiscussionsAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DiscussionsAnalytics discussionsAnalytics = new DiscussionsAnalytics(this.viewModel, continuation);
        discussionsAnalytics.input = obj;
        return discussionsAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        DiscussionsAnalytics discussionsAnalytics = (DiscussionsAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously; nothing in invokeSuspend suspends, so the event is sent before
        // invoke returns.
        discussionsAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed Result passed as the argument would throw here; invoke passes Unit, so
        // tracking follows.
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new ProductDetailAnalyticsEvent.ClickProductDetailDiscussions(true, ((ProductDetailIntent.OnDiscussionClick) intentEvent.getFirst()).getFromDiscussionTab()));
        return Unit.INSTANCE;
    }
}
