/*
 * Sends one bazaar-offer analytics event for each wear variant of a product that has an analytics
 * wear type. The lambda takes the ProductVariants and a continuation; create stores the variants
 * on a fresh instance and invoke runs invokeSuspend on it at once, returning Unit. invokeSuspend
 * first gathers the non-null wear types in order, then tracks them through the session's analytics
 * object.
 */
package app.productdetail4;

import camera.pipeline.SessionHolder;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants;
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant;

import app.diagnostics.AnalyticsEventTracker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation9.AnalyticsApiProvider;

import kotlin.ResultKt;

public final class WearVariantsAnalyticsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create; invokeSuspend reads it as ProductVariants.
   */
  public Object variants;
  public final SessionHolder session;

  public WearVariantsAnalyticsCollector(SessionHolder session, Continuation completion) {
    super(2, completion);
    this.session = session;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    WearVariantsAnalyticsCollector collector = new WearVariantsAnalyticsCollector(this.session, completion);
    // The value is stored before the body runs, so each call works on its own variants.
    collector.variants = value;
    return collector;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    WearVariantsAnalyticsCollector collector =
        (WearVariantsAnalyticsCollector)this.create((ProductVariants)value, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so its Unit result is dropped and the Unit from this method is
    // returned instead.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ProductVariants productVariants = (ProductVariants)this.variants;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown before any variant is read.
    kotlin.ResultKt.throwOnFailure(result);
    Iterable<ProductWearVariant> wearVariants = (Iterable)productVariants.getWearVariants();
    ArrayList<String> wearTypes = new ArrayList<>();

    for (ProductWearVariant variant : wearVariants) {
      String analyticsWearType = variant.getAnalyticsWearType();
      // Variants without a wear type are skipped, so three variants with the middle one lacking a
      // type give two events, in the same order.
      if(analyticsWearType != null) {
        wearTypes.add(analyticsWearType);
      }
    }

    int size = wearTypes.size();
    int i = 0;
    // Duplicates are not merged: two variants with the same wear type give two events.
    while(i < size) {
      String wearType = wearTypes.get(i);
      i++;
      // The cast throws ClassCastException unless session.analytics is an AnalyticsEventTracker.
      AnalyticsApiProvider analytics = (AnalyticsApiProvider)this.session.analytics;
      ProductDetailAnalyticsEvent.ViewProductDetailBazaarOffer offer =
          new ProductDetailAnalyticsEvent.ViewProductDetailBazaarOffer(wearType);
      ((AnalyticsEventTracker)analytics).trackEvent(offer);
    }

    return Unit.INSTANCE;
  }
}
