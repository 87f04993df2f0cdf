/*
 * Sends a single services-view analytics event when the old product detail lists any services, and
 * returns whether it did. invoke makes a fresh copy through create and runs invokeSuspend
 * directly, which never suspends. The event goes through the composable's payload, which is cast
 * to AnalyticsEventTracker.
 */
package app.productdetail4;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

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

public final class ServicesAnalytics extends SuspendLambda implements Function1<Object, Object> {
  public final BuySectionParams params;
  public final ProductListComposable composable;

  public ServicesAnalytics(ProductListComposable composable, BuySectionParams params, Continuation completion) {
    super(1, completion);
    this.params = params;
    this.composable = composable;
  }

  @Override
  public final Continuation create(Continuation completion) {
    // A new instance shares composable and params, so repeated calls do not share run state.
    return new ServicesAnalytics(this.composable, this.params, completion);
  }

  @Override
  public final Object invoke(Object completion) {
    return ((ServicesAnalytics)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown before the services list is read.
    kotlin.ResultKt.throwOnFailure(result);
    // An empty services list means no event and a false result; one service or twenty give the
    // same single event.
    boolean noServices = ((Collection)this.params.getOldProductDetail().getServices()).isEmpty();
    boolean tracked = false;
    if(!noServices) {
      AnalyticsApiProvider analytics = (AnalyticsApiProvider)this.composable.payload;
      // A shared singleton event with no per-product data.
      ProductDetailAnalyticsEvent.ViewProductDetailServices services = ProductDetailAnalyticsEvent.ViewProductDetailServices.INSTANCE;
      ((AnalyticsEventTracker)analytics).trackEvent(services);
      tracked = true;
    }

    // Boxed to Boolean since the method returns Object.
    return tracked;
  }
}
