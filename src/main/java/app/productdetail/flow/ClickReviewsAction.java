/*
 * Suspend lambda that reports a reviews click to analytics through the view model's tracker
 * whenever a product detail value arrives. invoke makes a fresh copy through create and runs its
 * invokeSuspend at once, so each call tracks the event exactly once and returns Unit without
 * suspending.
 */
package app.productdetail.flow;

import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickReviewsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose analyticsApi receives the event; create passes it into each new instance.
     */
    public final ProductDetailViewModel viewModel;

    public ClickReviewsAction(ProductDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ClickReviewsAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any first argument that is not an OldProductDetail; its value is
        // otherwise ignored.
        ClickReviewsAction clickReviewsAction = (ClickReviewsAction) create((OldProductDetail) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickReviewsAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failed Result; invoke passes Unit, which never fails.
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(ProductDetailAnalyticsEvent.ClickProductDetailReviews.INSTANCE);
        return Unit.INSTANCE;
    }
}
