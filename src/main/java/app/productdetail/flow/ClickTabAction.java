/*
 * Suspend lambda that reports a product detail tab click, carrying the tab's string, to the view
 * model's analytics tracker. create stores the argument in value on a fresh copy, invoke runs that
 * copy's invokeSuspend at once, and invokeSuspend reads value back, so the string must be set
 * before invokeSuspend runs.
 */
package app.productdetail.flow;

import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickTabAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Tab string handed to create; it stays null until create sets it on the copy.
     */
    public Object value;
    public final ProductDetailViewModel viewModel;

    public ClickTabAction(ProductDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClickTabAction clickTabAction = new ClickTabAction(this.viewModel, continuation);
        clickTabAction.value = obj;
        return clickTabAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails the cast before anything is tracked.
        ClickTabAction clickTabAction = (ClickTabAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickTabAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Read before the failure check, so the event carries the tab passed to create.
        String str = (String) this.value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(new ProductDetailAnalyticsEvent.ClickProductDetailTab(str));
        return Unit.INSTANCE;
    }
}
