/*
 * Records a screen view for a product detail, passing a fixed screen-source value and the old
 * product detail's share URL to the composable's payload, which acts as the analytics tracker.
 * invoke builds a fresh copy through create, runs invokeSuspend at once and always answers
 * Boolean.TRUE. The body has no suspension point.
 */
package app.productdetail4;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.navigation9.AnalyticsApiProvider;

import app.cart.summary.ProductListComposable;

import kotlin.ResultKt;

public final class ShareAnalyticsCollector extends SuspendLambda implements Function1<Object, Object> {
  public final BuySectionParams params;
  public final ProductListComposable composable;

  public ShareAnalyticsCollector(ProductListComposable composable, BuySectionParams params, Continuation completion) {
    super(1, completion);
    this.composable = composable;
    this.params = params;
  }

  @Override
  public final Continuation create(Continuation completion) {
    // The copy keeps the same composable and params, so every call tracks the same share URL.
    return new ShareAnalyticsCollector(this.composable, this.params, completion);
  }

  @Override
  public final Object invoke(Object completion) {
    ((ShareAnalyticsCollector)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    return Boolean.TRUE;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown before anything is tracked.
    kotlin.ResultKt.throwOnFailure(result);
    AnalyticsApiProvider analytics = (AnalyticsApiProvider)this.composable.payload;
    ProductDetailAnalyticsEvent.ProductDetailScreenSource source = ProductDetailAnalyticsEvent.ProductDetailScreenSource.INSTANCE;
    // Read at run time from params, so a null URL is passed on to trackScreenView unchanged.
    String shareUrl = this.params.getOldProductDetail().getShareUrl();
    ((AnalyticsEventTracker)analytics).trackScreenView(source, shareUrl);
    // Returned whether or not tracking had any effect.
    return Boolean.TRUE;
  }
}
