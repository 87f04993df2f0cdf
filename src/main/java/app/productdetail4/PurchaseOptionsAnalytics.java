/*
 * Sends one purchase-options analytics event for each commodity buy action of a product detail and
 * reports whether any were sent. The lambda takes only its continuation; invoke builds a fresh
 * copy through create and runs invokeSuspend at once, which finishes without suspending. The
 * events go to the composable's payload, which is used as the analytics tracker.
 */
package app.productdetail4;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction;

import app.diagnostics.AnalyticsEventTracker;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.navigation9.AnalyticsApiProvider;

import app.cart.summary.ProductListComposable;

import kotlin.ResultKt;

public final class PurchaseOptionsAnalytics extends SuspendLambda implements Function1<Object, Object> {
  public final BuySectionParams params;
  public final ProductListComposable composable;

  public PurchaseOptionsAnalytics(ProductListComposable composable, BuySectionParams params, Continuation completion) {
    super(1, completion);
    this.params = params;
    this.composable = composable;
  }

  @Override
  public final Continuation create(Continuation completion) {
    return new PurchaseOptionsAnalytics(this.composable, this.params, completion);
  }

  @Override
  public final Object invoke(Object completion) {
    // Unit is passed as the result, so throwOnFailure lets it through and the body runs.
    return ((PurchaseOptionsAnalytics)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown here before any event is sent.
    kotlin.ResultKt.throwOnFailure(result);
    BuySectionParams params = this.params;
    boolean tracked;
    // With no buy actions, no event is sent and the result is false.
    if(!((Collection)params.getCommodityBuyActions()).isEmpty()) {
      for (CommodityBuyAction action : params.getCommodityBuyActions()) {
        // The cast throws ClassCastException unless payload is an AnalyticsEventTracker; it is
        // redone for every action.
        AnalyticsApiProvider analytics = (AnalyticsApiProvider)this.composable.payload;
        // Each event carries the old product detail's category id and the type string of that
        // action's type, so three actions give three events that share one category id.
        ProductDetailAnalyticsEvent.ViewProductDetailPurchaseOptions options =
            new ProductDetailAnalyticsEvent.ViewProductDetailPurchaseOptions(
                params.getOldProductDetail().getCategoryId(), action.getType().getType());
        ((AnalyticsEventTracker)analytics).trackEvent(options);
      }

      tracked = true;
    } else {
      tracked = false;
    }

    // Boxed to Boolean because the return type is Object.
    return tracked;
  }
}
