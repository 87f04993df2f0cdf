/*
 * Exposes the providers held by an AppComponent as a single Provider type chosen by an integer
 * index. get() switches on that index, calls get() on the matching AppComponent provider field,
 * casts the result to the expected type and rejects null before returning it. Because container
 * and index are final, each ServiceProvider instance always reads the same underlying provider.
 * For example, new ServiceProvider(component, 3).get() returns component.applicationProvider.get()
 * cast to Application.
 */
package app.di7;

import android.app.Application;

import products.ProductClickedEmitCont;

import ordering.ActiveOrdersRepository;
import ordering.AnonymousOrderDetailContinuation;
import ordering.ApiInterceptorBundle;
import ordering.CancelUploadContinuation;
import ordering.ComplaintEmitter;
import ordering.DeliveryVariantsStep;
import ordering.ImageItem;
import ordering.TimestampContinuation;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import analytics.AnalyticsApi;

import rendering.ComposableRenderer;

import kotlin.jvm.internal.Intrinsics;

import chat.ChatDetailViewModel;

public final class ServiceProvider implements Provider {
  public final AppComponent container;

  /**
   * Selects which AppComponent provider get() reads; 0 to 14 map to specific fields, and any other
   * value falls through to repositoryProvider.
   */
  public final int index;

  public ServiceProvider(AppComponent container, int index) {
    this.container = container;
    this.index = index;
  }

  @Override
  public Object get() {
    var factoryIndex = this.index;
    // Several cases share a result type but read different providers: 4 and 10 both return an
    // Executor, and 2 and 11 both return a ProductClickedEmitCont.
    switch (factoryIndex) {
      case 0: {
        AnalyticsApi instance = (AnalyticsApi) container.clientProvider.get();
        // Intrinsics.checkNotNull throws a NullPointerException if the provider produced null, so
        // callers never receive null; a value of the wrong type fails earlier at the cast.
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 1: {
        AnonymousOrderDetailContinuation instance = (AnonymousOrderDetailContinuation) container.retrofitProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 2: {
        ProductClickedEmitCont instance = (ProductClickedEmitCont) container.settingsProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 3: {
        Application instance = (Application) container.applicationProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 4: {
        Executor instance = (Executor) container.backgroundExecutorProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 5: {
        DeliveryVariantsStep instance = (DeliveryVariantsStep) container.authProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 6: {
        ApiInterceptorBundle instance = (ApiInterceptorBundle) container.loggerProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 7: {
        ComposableRenderer instance = (ComposableRenderer) container.storageProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 8: {
        ChatDetailViewModel instance = (ChatDetailViewModel) container.featureProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 9: {
        CancelUploadContinuation instance = (CancelUploadContinuation) container.tokenProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 10: {
        Executor instance = (Executor) container.executorProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 11: {
        ProductClickedEmitCont instance = (ProductClickedEmitCont) container.networkProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 12: {
        ImageItem instance = (ImageItem) container.requestProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 13: {
        ActiveOrdersRepository instance = (ActiveOrdersRepository) container.activeOrdersProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      case 14: {
        ComplaintEmitter instance = (ComplaintEmitter) container.routerProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
      // Covers 15 and every other index outside 0 to 14, including negative values, so a bad index
      // silently yields the repository instead of failing.
      default: {
        TimestampContinuation instance = (TimestampContinuation) container.repositoryProvider.get();
        Intrinsics.checkNotNull(instance);
        return instance;
      }
    }
  }
}
