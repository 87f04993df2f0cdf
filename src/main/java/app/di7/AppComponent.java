/*
 * Wires the app's object graph in one constructor: each incoming module is wrapped in small
 * factory objects, and most of those are passed through Memoizer.memoize and stored as Provider
 * fields. Later factories take earlier providers as inputs, so the construction order is a
 * dependency order. For example, applicationProvider feeds activeOrdersProvider, settingsProvider,
 * the three flag providers and authProvider. ServiceProvider reads these fields by index to hand
 * out instances.
 */
package app.di7;

import app.analytics5.FlagValueProvider;
import app.connection.TaggedHolder;
import app.messaging.internal.AddressConfig;
import app.messaging.internal.AddressPair;
import app.network.protocol.ProtocolSupport;
import app.version.BundleConverter;

import config.provider.ConfigProvider;

import ordering.AddAttachmentContinuation;
import ordering.FlowMapper;
import ordering.PageTypeContinuation;

import factories.AddressFactory;
import factories.ComplaintDetailRenderer;
import factories.ComposableFactory;
import factories.CostEstimateEmitContinuation;
import factories.FlagFactory;
import factories.IndexedFactory;

import cancellation.CancellationViewContinuation;

import orderdetail.AnonymousOrderDetailContinuation;

import javax.inject.Provider;

import clock.ClockOwner;

import conversation.ChatDetailViewModel;

import delivery.DeliveryVariantsStep;

import memo.Memoizer;

public final class AppComponent {
  public final Provider sessionProvider;

  public final Provider featureProvider;

  public final Provider settingsProvider;

  public final Provider activeOrdersProvider;

  public final Provider cacheProvider;

  public final Provider repositoryProvider;

  public final Provider applicationProvider;

  public final Provider authProvider;

  public final Provider tokenProvider;

  public final Provider routerProvider;

  public final CostEstimateEmitContinuation clockHolder;

  public final Provider storageProvider;

  public final Provider clientProvider;

  public final Provider retrofitProvider;

  public final Provider requestProvider;

  public final Provider networkProvider;

  public final Provider executorProvider;

  public final Provider backgroundExecutorProvider;

  public final Provider loggerProvider;

  public AppComponent(
      ProtocolSupport protocolSupport, 
      ConfigProvider configProvider, 
      TaggedHolder taggedHolder, 
      DeliveryVariantsStep deliveryVariantsStep, 
      BundleConverter bundleConverter, 
      ChatDetailViewModel chatDetailViewModel, 
      FlagValueProvider flagValueProvider, 
      ClockOwner clockOwner, 
      AnonymousOrderDetailContinuation settingsHolder, 
      AddressConfig addressConfig, 
      AddressPair addressPair) {
    // Built first because many later factories take applicationProvider as a dependency; it must
    // be assigned before any of them is constructed.
    this.applicationProvider = Memoizer.memoize(new IndexedFactory(1, taggedHolder));
    this.activeOrdersProvider = Memoizer.memoize(
        new AddAttachmentContinuation(
            applicationProvider,
            2));
    // A local provider used only as an input to featureProvider, next to protocolSupport itself.
    Provider protocolProvider = Memoizer.memoize(new IndexedFactory(2, protocolSupport));
    this.featureProvider = Memoizer.memoize(
        new AddAttachmentContinuation(
            protocolSupport,
            protocolProvider,
            7));
    // The same configProvider is used by three CostEstimateEmitContinuation factories that differ
    // only in their int argument; each becomes its own provider.
    this.cacheProvider = Memoizer.memoize(
        new CostEstimateEmitContinuation(
            1,
            configProvider));
    var provider = new CostEstimateEmitContinuation(0, configProvider);
    this.sessionProvider = Memoizer.memoize(provider);
    var provider1 = new CostEstimateEmitContinuation(2, configProvider);
    var configEntryProvider = Memoizer.memoize(provider1);
    // Combines the three config-based providers built just above, so cacheProvider,
    // sessionProvider and configEntryProvider must all exist before this line.
    this.repositoryProvider = Memoizer.memoize(
        new FlowMapper(
            cacheProvider,
            sessionProvider,
            configEntryProvider,
            1));
    this.settingsProvider = Memoizer.memoize(
        new AddAttachmentContinuation(
            deliveryVariantsStep,
            applicationProvider,
            6));
    // The two ComposableFactory instances share bundleConverter and differ only in their int
    // argument, giving networkProvider and requestProvider.
    var provider2 = new ComposableFactory(bundleConverter, 0);
    this.networkProvider = Memoizer.memoize(provider2);
    var bundleFactory = new ComposableFactory(bundleConverter, 1);
    this.requestProvider = Memoizer.memoize(bundleFactory);
    this.clientProvider = Memoizer.memoize(
        new AddressFactory(
            addressConfig,
            0));
    // retrofitProvider depends on clientProvider, so the AddressFactory provider above must be
    // built first.
    this.retrofitProvider = Memoizer.memoize(
        new AddAttachmentContinuation(
            chatDetailViewModel,
            clientProvider,
            4));
    Memoizer.memoize(
        new AddAttachmentContinuation(
            chatDetailViewModel,
            retrofitProvider,
            3));
    this.storageProvider = Memoizer.memoize(
        new AddressFactory(
            addressConfig,
            1));
    // Each of the three FlagFactory providers takes the same flagValueProvider and
    // applicationProvider, differing only in the int argument; they feed authProvider,
    // tokenProvider and routerProvider.
    Provider flagProvider = Memoizer.memoize(new FlagFactory(flagValueProvider, applicationProvider, 0));
    // Stored without Memoizer.memoize, and the one instance is passed to both authProvider and
    // routerProvider.
    this.clockHolder = new CostEstimateEmitContinuation(3, clockOwner);
    this.authProvider = Memoizer.memoize(
        new FlowMapper(
            flagProvider,
            applicationProvider,
            clockHolder,
            0));
    Provider tokenFlagProvider = Memoizer.memoize(new FlagFactory(flagValueProvider, applicationProvider, 1));
    this.tokenProvider = Memoizer.memoize(
        new AddAttachmentContinuation(
            tokenFlagProvider,
            1));
    Memoizer.memoize(CancellationViewContinuation.INSTANCE);
    Provider routerFlagProvider = Memoizer.memoize(new FlagFactory(flagValueProvider, applicationProvider, 2));
    this.routerProvider = Memoizer.memoize(new PageTypeContinuation(routerFlagProvider, clockHolder));
    // addressProvider is a local input used only by loggerProvider.
    Provider addressProvider = Memoizer.memoize(
        new ComplaintDetailRenderer(
            addressPair,
            0));
    this.loggerProvider = Memoizer.memoize(new AddAttachmentContinuation(taggedHolder, addressProvider, 5));
    // executorProvider and backgroundExecutorProvider come from the same addressPair with
    // different int arguments.
    this.executorProvider = Memoizer.memoize(new ComplaintDetailRenderer(addressPair, 2));
    this.backgroundExecutorProvider = Memoizer.memoize(new ComplaintDetailRenderer(addressPair, 1));
  }
}
