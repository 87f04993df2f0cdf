@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di.modules2

import app.openapp.OpenAppWorkScheduler as AnalyticsTracker
import app.di.definitions2.FeatureDefinitions as AnalyticsFactories
import analyticsinit.AnalyticsInitializer
import app.bridge.AppContextHolder as ContextHolder
import pushnotification.NotificationPublisher as AppDataManager
import notificationapi.ActionSubmitter as AppDataProvider
import app.notification.NotificationResourceMapper as AppDataStorage
import pushnotification.PushNotificationHandler as AppDataValidator
import appdatamodule.AppDataModule
import app.notification3.NotificationAnalyticsSender as AppDataRepository
import cz.pridador.base.lib.notification.model.data.NotificationSettings as AppDataSettings
import appdatasync.AppDataSyncTask
import appinit.AppInitializer
import model.serial.HttpClientHolder as ConnectionMonitor
import contentcache.ContentCache
import contentfactories.ContentFactories
import contentloader.ContentLoader
import storage.ContextStorage as ContentStore
import di.AppContextFactories as ContextFactories
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import cz.pridador.base.lib.device.model.NfcAdapterState
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel as AddProductViewModel
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel as CancelViewModel
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel as DropshipmentCancelViewModel
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel as GetHashViewModel
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel as PurchasedGoodsDetailViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel as PurchasedGoodsManualsViewModel
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel as QuestionViewModel
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel as RemoveProductViewModel
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel as ScoringViewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel as SplitViewModel
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel as UnavailableActionViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel as AfterOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel as OblaVelViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.utils.net.model.data.ServerTimeout
import app.ui.message.EventMessageHandler as DataMapper
import app.di.definitions.ModuleDefinitions as DefinitionFactories
import app.design.palette.ScopedViewModelFactory as ContextDestinationDefinitions
import app.comparison2.CameraFeatureUtils as DeviceRepository
import app.marker2.DeviceRepositoryImpl as DeviceInfoProvider
import deviceinit.DeviceInitializer
import app.device.DeviceContext as DeviceCapabilities
import app.database.DatabaseContext
import dibinding.BindingOptions
import org.koin.core.definition.BeanDefinition as Definition
import org.koin.core.definition.KoinDefinition as DefinitionBinding
import org.koin.core.definition.Kind as DefinitionKind
import koinfactory.FactoryRegistration
import org.koin.core.instance.FactoryInstanceFactory as FactoryInstance
import org.koin.core.instance.SingleInstanceFactory as SingleInstance
import org.koin.core.module.Module as DependencyModule
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import diregistration.DefinitionRegistration
import org.koin.core.registry.ScopeRegistry
import koinsingle.SingleRegistration
import app.uievents.UiEventsHandler as GooglePayClient
import io.ktor.client.HttpClient as ApiClient
import okhttp3.OkHttpClient.Builder as ClientConfig
import httpinterceptor.ClientInterceptor
import delegate.ApplicationDelegate as Initializer
import location.LocationSource as LocationManager
import locationapi.AddressSearch as LocationProvider
import app.di.features2.FeatureDefinitions as LocationFactories
import app.device2.GeocoderHolder as LocationService
import app.device2.DeviceSettings2 as LocationUpdates
import app.location.dialog.GpsPositionUseCase as LocationPermissionUseCase
import app.location.dialog.GeocodeAddressUseCase as LocationSettingsUseCase
import pickup.BestPickupPointInteractorImpl as LocationUseCase
import app.config12.DestinationFactory as MapDestinationFactories
import app.runtime.noop.NoOpHandler as MapNavigator
import app.holder.HolderContainer as ContextDestination
import app.holder.HolderInstance as ContextDestinationFactory
import app.holder.Definition as DestinationFactory
import app.holder.ProviderHolder as DestinationResolver
import app.sync2.CacheCleaner as NetworkEnvironment
import app.router.auth.Repository as NetworkConfigProvider
import networkinit.CookieInitializer
import networkinit.NetworkInitializer
import app.koin.modules.KoinModuleDefinitions as NetworkModuleSetup
import app.commodity.manuals.OrderProductsRepository as OrderActionsProvider
import app.commodity.manuals.OrderProductsStore as OrderChangesProvider
import orderrepository.OrderFormRepository as OrderCountProvider
import app.commodity.manuals.OrderSearchRepository as OrderNavigationProvider
import orderdata.OrderRepository as OrderProvider
import app.commands.OrderCommandSource as OrderCoordination
import app.orders.navigation.OrdersNavigator as OrderCoordinator
import app.commodity.manuals.FormRepositoryImpl as OrderActionDataSource
import app.commodity.manuals.CommodityManualsRepository as OrderCache
import app.commodity.manuals.OrderStateHolder as OrderDataMapper
import app.commodity.manuals.AddToOrderSearchRepository as OrderDetailDataSource
import app.commodity.manuals.OrderFormSource as OrderItemDataSource
import app.commodity.manuals.CancelOrderFlow as OrderListDataSource
import app.commodity.manuals.OrdersViewModel as OrderRepository
import app.config6.FeatureEntryFactory as OrderDestinationFactories
import app.intent.payment.TransferPaymentFactory as OrderInteractor
import app.routing.OrderNavigationRouter as OrderEventListener
import orderinit.OrderInitializer
import app.navigation20.IdentityOrderUriHandler as OrderLinkHandler
import app.navigation20.PendingRequestHolder as OrderLinkRegistry
import app.badge.AttachmentFactory as AttachmentFactories
import app.badge.FeatureFactory as CommodityManualsFactory
import orders.OrdersModule as OrderCoreModule
import app.badge.OrderViewModelFactory as OrderModuleFactories
import app.orders.navigation.ErrorKind as OrderRefresher
import app.api.retry.OrderRemoteRepository as OrderService
import app.markers.Marker as OrderStatusProvider
import app.marker5.SyncMarker as OrderTracker
import app.afterorder.payment.DeviceIdProvider as GooglePayProvider
import app.subscription.trial.PlatformPaymentChecker as PaymentProvider
import app.order.AnonymousOrderDetailContinuation as PaymentSessionProvider
import app.afterorder.payment.AfterOrderPaymentRepositoryImpl as PaymentDataSource
import app.afterorder.payment.PaymentMethodsRepository
import app.afterorder.payment.QuickOrderRepository as PaymentRepository
import app.afterorder.payment.PaymentResultHolder as PaymentStateStore
import app.afterorder.payment.QuickOrderRepositoryImpl as QuickOrderRepository
import app.afterorder.payment.InstallmentCalculatorRepository as SubscriptionRepository
import app.di.features.FeatureBindings as PaymentDestinationFactories
import app.di8.FeatureModule as PaymentFactories
import scopedcontext.ScopedContextService as PaymentLauncher
import app.checkout2.WebViewPaymentUriHandler as PaymentLinkHandler
import app.checkout2.PaymentRouterHolder as PaymentLinkParser
import paymentresult.PaymentResultViewModel as PaymentMethodsViewModel
import app.di14.LazyResourceHolder as PaymentSession
import app.payment.api.QuickOrderRepository2 as InstallmentsUseCase
import app.payment.api.QuickOrderRepository as PaymentUseCase
import app.payment.api.AfterOrderPaymentApi as SubscriptionUseCase
import preferences.PreferencesProvider as PreferenceStorage
import app.settings4.Callback as SettingsFactory
import app.settings4.SettingsFactoryHolder as SettingsRepository
import settingsmodule.SettingsModule
import providers.DefinitionLambda as SetupFactories
import startup.StartupFactories
import startup.StartupTasks
import notification.NotificationHandler as TaskFactory
import tracking.TrackingManager
import tracking.TrackingSettings
import intents.IntentLauncher as TrackingClient
import trackingconsent.TrackingConsent
import trackingfactories.TrackingFactories
import intents.IntentResolver as TrackingService
import app.order2.OrderUriHandler as UserItemsHandler
import settings2.TypeBinding as ViewModelFactory
import app.work.WorkerDefinition as WorkerFactory
import kotlin.reflect.KClass
import app.di.modules2.ServiceDefinitions as ModuleFactories

/** Declares the dependency module selected by [id]. */
class ModuleDeclarations(@JvmField val context: ContextHolder, @JvmField val id: Int) : Function1<Any?, Unit> {

	/**
	 * Declares the order module into the DependencyModule passed as p. The cast throws
	 * ClassCastException for any other type. The included core module is added before any local
	 * definitions.
	 */
	private fun declareOrderModule(p: Any?) {
		val module = p as DependencyModule
		module.includedModules.addAll(arrayOf(OrderCoreModule.module))
		val rootScope = ScopeRegistry.rootScopeQualifier
		val singletonKind = DefinitionKind.Singleton
		// The repository is registered as a single definition. The returned instance is kept
		// because the binding below needs that same instance, not a fresh registration.
		val repositoryInstance = DefinitionRegistration.registerSingle(
			Definition(rootScope, OrderRepository::class, null, SetupFactories(21), singletonKind), module
		)
		// OrderRepository's one singleton is also exposed under these three types, so they all
		// resolve to the same object rather than separate copies.
		BindingOptions.binds(
			DefinitionBinding(module, repositoryInstance),
			arrayOf<KClass<*>>(OrderProvider::class, OrderCountProvider::class, OrderStatusProvider::class)
		)
		val factoryKind = DefinitionKind.Factory
		// This SettingsFactory is told apart from the device, tracking, location and app-data ones
		// only by the OrderSettings type qualifier. Dropping the qualifier would make it clash
		// with those definitions.
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, SettingsFactory::class, TypeQualifier(OrderSettings::class), SetupFactories(28), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderDetailDataSource::class, null, SetupFactories(29), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderListDataSource::class, null, SetupFactories(14), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderActionDataSource::class, null, SetupFactories(15), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderItemDataSource::class, null, SetupFactories(16), factoryKind)))
		// OrderCache and OrderChangesProvider are the only singletons in this list. Every other
		// entry here is a factory and yields a new object per request.
		module.indexPrimaryType(SingleInstance(Definition(rootScope, OrderCache::class, null, SetupFactories(17), singletonKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, DataMapper::class, TypeQualifier(OrderDataMapper::class), SetupFactories(18), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderActionsProvider::class, null, SetupFactories(19), factoryKind)))
		module.indexPrimaryType(SingleInstance(Definition(rootScope, OrderChangesProvider::class, null, SetupFactories(20), singletonKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderInteractor::class, null, SetupFactories(22), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderService::class, null, SetupFactories(23), factoryKind)))
		// Each ViewModelFactory below shares one primary type and differs only by its view-model
		// type qualifier. The qualifier is therefore what keeps them apart and must stay unique
		// per entry. The factory indices are not in order and are not tied to the qualifier, so
		// change them only together with the factory they select.
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(OrderViewModel::class), OrderModuleFactories(24), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(OrdersViewModel::class), OrderModuleFactories(25), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(OrdersPerProductViewModel::class), OrderModuleFactories(26), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(AddProductViewModel::class), OrderModuleFactories(17), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(RemoveProductViewModel::class), OrderModuleFactories(18), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(CancelViewModel::class), OrderModuleFactories(19), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(UnavailableActionViewModel::class), OrderModuleFactories(27), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(DropshipmentCancelViewModel::class), OrderModuleFactories(28), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(GetHashViewModel::class), OrderModuleFactories(29), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(CommodityManualsViewModel::class), CommodityManualsFactory(0), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(ScoringViewModel::class), OrderModuleFactories(22), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(QuestionViewModel::class), OrderModuleFactories(21), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(SplitViewModel::class), OrderModuleFactories(16), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(PurchasedGoodsDetailViewModel::class), OrderModuleFactories(23), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(PurchasedGoodsManualsViewModel::class), OrderModuleFactories(20), factoryKind)))
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, OrderNavigationProvider::class, null, SetupFactories(24), factoryKind)))

		// First destination chain. Each registerFactory result is passed as the qualifier of the
		// next definition, so the order of these steps is part of the wiring. Inserting, removing
		// or reordering a step changes which qualifier every later entry receives.
		val anonymousOrderDetailContext = PaymentContext::class
		val anonymousOrderDetailDestination = ContextDestination("anonymousOrderDetail", anonymousOrderDetailContext)
		// The factory qualifier is the full class name plus an underscore and the destination
		// name. For example, a class named a.b.PaymentContext gives
		// "a.b.PaymentContext_anonymousOrderDetail". It must match the name given to
		// ContextDestination just above.
		val anonymousOrderDetailFactoryQualifier = named(anonymousOrderDetailContext.getFullName() + "_anonymousOrderDetail")
		val anonymousOrderDetailQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, ContextDestinationFactory::class, anonymousOrderDetailFactoryQualifier, ContextDestinationDefinitions(anonymousOrderDetailDestination, 10), factoryKind),
			module, "anonymousOrderDetail"
		)
		val orderGetHashQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, anonymousOrderDetailQualifier, OrderModuleFactories(12), factoryKind), module, "orderGetHash"
		)
		val orderAddCommodityQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderGetHashQualifier, OrderDestinationFactories(19), factoryKind), module, "orderAddCommodity"
		)
		val orderRebuyQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderAddCommodityQualifier, OrderModuleFactories(0), factoryKind), module, "orderRebuy"
		)
		val orderCancellationQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderRebuyQualifier, OrderModuleFactories(5), factoryKind), module, "orderCancellation"
		)
		val cancelDropOrderDialogQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderCancellationQualifier, OrderModuleFactories(6), factoryKind), module, "cancelDropOrderDialog"
		)
		val orderCheckoutQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, cancelDropOrderDialogQualifier, OrderModuleFactories(7), factoryKind), module, "orderCheckout"
		)
		val orderConfirmDeliveryQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderCheckoutQualifier, OrderModuleFactories(8), factoryKind), module, "orderConfirmDelivery"
		)
		// The last link of the first chain is indexed directly instead of through registerFactory,
		// because no further definition consumes its qualifier.
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, orderConfirmDeliveryQualifier, OrderModuleFactories(9), factoryKind)))

		// Second chain, built the same way. It reuses PaymentContext but has its own destination
		// name, which keeps its factory qualifier distinct from the anonymous order detail one.
		val orderDetailContext = PaymentContext::class
		val orderDetailDestination = ContextDestination("orderDetail", orderDetailContext)
		val orderDetailFactoryQualifier = named(orderDetailContext.getFullName() + "_orderDetail")
		val orderDetailQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, ContextDestinationFactory::class, orderDetailFactoryQualifier, ContextDestinationDefinitions(orderDetailDestination, 11), factoryKind),
			module, "orderDetail"
		)
		val orderEmployeeDiscountQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderDetailQualifier, OrderModuleFactories(13), factoryKind), module, "orderEmployeeDiscount"
		)
		val orderExtendReservationQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderEmployeeDiscountQualifier, OrderModuleFactories(10), factoryKind), module, "orderExtendReservation"
		)
		val orderHelpdeskQuestionsQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderExtendReservationQualifier, OrderModuleFactories(11), factoryKind), module, "orderHelpdeskQuestionsV2"
		)
		val purchasedCommodityAccessoriesQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderHelpdeskQuestionsQualifier, OrderDestinationFactories(9), factoryKind), module,
			"purchasedCommodityAccessories"
		)
		val purchasedCommodityDetailQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, purchasedCommodityAccessoriesQualifier, OrderDestinationFactories(10), factoryKind), module, "purchasedCommodityDetail"
		)
		val purchasedCommodityOrdersInfoQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, purchasedCommodityDetailQualifier, OrderDestinationFactories(11), factoryKind), module,
			"purchasedCommodityOrdersInfo"
		)
		val orderReduceOrderItemAmountQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, purchasedCommodityOrdersInfoQualifier, OrderDestinationFactories(12), factoryKind), module,
			"orderReduceOrderItemAmount"
		)
		val orderRefundBankAccountQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderReduceOrderItemAmountQualifier, OrderDestinationFactories(13), factoryKind), module, "orderRefundBankAccount"
		)
		// This string starts with an upper-case letter, unlike its neighbours. Since it is a plain
		// string key, keep it exactly as written.
		val orderRefundBySettlementQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderRefundBankAccountQualifier, OrderDestinationFactories(14), factoryKind), module, "OrderRefundBySettlement"
		)
		val userOrdersQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderRefundBySettlementQualifier, OrderDestinationFactories(15), factoryKind), module, "userOrders"
		)
		val anonymousOrdersQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, userOrdersQualifier, OrderDestinationFactories(16), factoryKind), module, "anonymousOrders"
		)
		val orderSplitQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, anonymousOrdersQualifier, OrderDestinationFactories(17), factoryKind), module, "orderSplit"
		)
		val orderRemoveOrderItemQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderSplitQualifier, OrderDestinationFactories(18), factoryKind), module, "orderRemoveOrderItem"
		)
		val documentAttachmentQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderRemoveOrderItemQualifier, OrderDestinationFactories(20), factoryKind), module, "documentAttachment"
		)
		// The attachment factories are the only destination steps here that take the context
		// holder.
		val fileAttachmentQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, documentAttachmentQualifier, AttachmentFactories(context, 0), factoryKind), module, "fileAttachment"
		)
		val commodityManualsQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, fileAttachmentQualifier, AttachmentFactories(context, 1), factoryKind), module, "commodityManuals"
		)
		val orderSearchCommodityQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, commodityManualsQualifier, OrderDestinationFactories(21), factoryKind), module, "orderSearchCommodity"
		)
		val qrPaymentsQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderSearchCommodityQualifier, OrderDestinationFactories(22), factoryKind), module, "qrPayments"
		)
		val userCommoditiesQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, qrPaymentsQualifier, OrderDestinationFactories(23), factoryKind), module, "userCommodities"
		)
		val activeUserOrdersQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, userCommoditiesQualifier, OrderDestinationFactories(24), factoryKind), module, "activeUserOrders"
		)
		val orderGetHashDialogQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, activeUserOrdersQualifier, OrderDestinationFactories(25), factoryKind), module, "orderGetHashDialog"
		)
		val orderGiftCardQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderGetHashDialogQualifier, OrderDestinationFactories(26), factoryKind), module, "orderGiftCard"
		)
		val orderReportDamagedDeliveryQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderGiftCardQualifier, OrderDestinationFactories(27), factoryKind), module,
			"orderReportDamagedDelivery"
		)
		val unavailableOrderActionDialogQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, orderReportDamagedDeliveryQualifier, OrderDestinationFactories(28), factoryKind), module,
			"unavailableOrderActionDialog"
		)
		val userCommodityManualsLandingPageQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, unavailableOrderActionDialogQualifier, OrderDestinationFactories(29), factoryKind), module,
			"userCommodityManualsLandingPage"
		)
		val anonymousCommodityManualsLandingPageQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, userCommodityManualsLandingPageQualifier, OrderModuleFactories(1), factoryKind), module,
			"anonymousCommodityManualsLandingPage"
		)
		val cartOrderFinishedQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, anonymousCommodityManualsLandingPageQualifier, OrderModuleFactories(2), factoryKind), module, "cartOrderFinished"
		)
		val postOrderDataQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationFactory::class, cartOrderFinishedQualifier, OrderModuleFactories(3), factoryKind), module, "postOrderData"
		)
		// This closes the second chain in the same way as the first, by indexing its last
		// qualifier directly.
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, postOrderDataQualifier, OrderModuleFactories(4), factoryKind)))

		// Link handlers share DestinationResolver as their primary type and are separated by type
		// qualifier. The payment module registers another resolver under PaymentLinkHandler.
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationResolver::class, TypeQualifier(OrderLinkHandler::class), OrderModuleFactories(14), factoryKind)))
		// The qualifier returned here is reused only by the BottomBarItemCountProvider definition
		// on the next step. The string is passed through as given.
		val bottomBarCountQualifier = DefinitionRegistration.registerFactory(
			Definition(rootScope, DestinationResolver::class, TypeQualifier(UserItemsHandler::class), OrderModuleFactories(15), factoryKind), module, "4265625"
		)
		module.indexPrimaryType(FactoryInstance(Definition(rootScope, BottomBarItemCountProvider::class, bottomBarCountQualifier, SetupFactories(25), factoryKind)))
		// The coordinator is a factory, so each of the four bound types below resolves to a new
		// coordinator per request, not a shared one.
		val coordinatorInstance = FactoryInstance(Definition(rootScope, OrderCoordinator::class, null, SetupFactories(26), factoryKind))
		module.indexPrimaryType(coordinatorInstance)
		BindingOptions.binds(
			DefinitionBinding(module, coordinatorInstance),
			arrayOf<KClass<*>>(OrderRefresher::class, OrderEventListener::class, OrderCoordination::class, OrderTracker::class)
		)
		// The module ends with a singleton registration, which keeps OrderLinkRegistry as a single
		// shared instance.
		SingleRegistration.registerSingle(Definition(rootScope, OrderLinkRegistry::class, null, SetupFactories(27), singletonKind), module)
	}

	/**
	 * Dispatches on id. Ids 0 to 13 have explicit branches, and any other value, negatives
	 * included, falls to the location declarations. Apart from id 0, every branch expects p to be
	 * a DependencyModule and throws ClassCastException otherwise.
	 */
	override operator fun invoke(p: Any?): Unit {
		when (id) {

			0 -> {
				// For id 0, p is a client configuration, not a module. One interceptor is
				// appended, so calling this twice adds two.
				val config = p as ClientConfig
				config.interceptors.add(ClientInterceptor(1))
			}

			1 -> {
				val module = p as DependencyModule
				// The network module is built into a fresh DependencyModule and then included. The
				// setup must run before it is included, so that the definitions exist when the
				// parent module uses them.
				val networkModule = DependencyModule()
				NetworkModuleSetup(26).invoke(networkModule)
				module.includedModules.addAll(arrayOf(networkModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ServerTimeout::class, null, ModuleFactories(6), factoryKind)))
				val singletonKind = DefinitionKind.Singleton
				// There are two ApiClient singletons: an unqualified one and one qualified
				// "NoInterceptors". All the qualifier-chained clients below are factories.
				module.indexPrimaryType(SingleInstance(Definition(rootScope, ApiClient::class, null, ContextFactories(context, 3), singletonKind)))
				val noInterceptorsQualifier = named("NoInterceptors")
				module.indexPrimaryType(SingleInstance(Definition(rootScope, ApiClient::class, noInterceptorsQualifier, ContextFactories(context, 4), singletonKind)))
				val apiSvcQualifier = named("ApiSvc")
				// ApiClient chain. Each returned qualifier becomes the qualifier of the next
				// client, so the order Api, Identity, IdentityConnector, LogApi, Transport,
				// NoLogging, NoInterceptorsAndNoCookies must be kept.
				val apiQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, apiSvcQualifier, ModuleFactories(10), factoryKind), module, "Api"
				)
				val identityQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, apiQualifier, ModuleFactories(11), factoryKind), module, "Identity"
				)
				val identityConnectorQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, identityQualifier, ModuleFactories(1), factoryKind), module,
					"IdentityConnector"
				)
				val logApiQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, identityConnectorQualifier, ModuleFactories(2), factoryKind), module, "LogApi"
				)
				val transportQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, logApiQualifier, ModuleFactories(3), factoryKind), module, "Transport"
				)
				val noLoggingQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, transportQualifier, ModuleFactories(4), factoryKind), module, "NoLogging"
				)
				val noInterceptorsAndNoCookiesQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ApiClient::class, noLoggingQualifier, ModuleFactories(5), factoryKind), module,
					"NoInterceptorsAndNoCookies"
				)
				// The final link of the ApiClient chain is indexed directly because nothing
				// consumes its qualifier.
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ApiClient::class, noInterceptorsAndNoCookiesQualifier, ModuleFactories(7), factoryKind)))
				module.indexPrimaryType(SingleInstance(Definition(rootScope, NetworkEnvironment::class, null, ContextFactories(context, 2), singletonKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ConnectionMonitor::class, null, ModuleFactories(8), factoryKind)))
				// NetworkConfigProvider is qualified by NetworkEnvironment, whose singleton is
				// declared two steps above.
				FactoryRegistration.subscribeWrapped(
					Definition(rootScope, NetworkConfigProvider::class, TypeQualifier(NetworkEnvironment::class), ModuleFactories(9), factoryKind), module
				)
			}

			2 -> {
				val module = p as DependencyModule
				// The shared settings module is included, not rebuilt, so every caller of id 2
				// adds the same module object.
				module.includedModules.addAll(arrayOf(SettingsModule.module))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PreferenceStorage::class, null, ContextFactories(context, 5), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, SettingsRepository::class, null, ModuleFactories(24), factoryKind), module)
			}

			3 -> {
				val module = p as DependencyModule
				val appDataModule = DependencyModule()
				// Builds the app-data declarations, id 8, into a nested module. Id 8 declares no
				// nested ModuleDeclarations, so this cannot recurse back into id 3.
				ModuleDeclarations(context, 8).invoke(appDataModule)
				module.includedModules.addAll(arrayOf(appDataModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, StartupTasks::class, null, StartupFactories(12), factoryKind)))
				// Each initializer is a factory under the shared Initializer type, distinguished
				// by type qualifier. Adding one needs a qualifier not already used here.
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, Initializer::class, TypeQualifier(AppInitializer::class), StartupFactories(13), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, Initializer::class, TypeQualifier(AnalyticsInitializer::class), StartupFactories(14), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, Initializer::class, TypeQualifier(NetworkInitializer::class), StartupFactories(15), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, Initializer::class, TypeQualifier(CookieInitializer::class), StartupFactories(16), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, Initializer::class, TypeQualifier(OrderInitializer::class), StartupFactories(17), factoryKind)))
				FactoryRegistration.subscribeWrapped(
					Definition(rootScope, Initializer::class, TypeQualifier(DeviceInitializer::class), StartupFactories(18), factoryKind), module
				)
			}

			4 -> {
				val module = p as DependencyModule
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DeviceInfoProvider::class, null, DefinitionFactories(11), factoryKind)))
				val singletonKind = DefinitionKind.Singleton
				// The device settings factory is a singleton. The order, location and app-data
				// settings factories are factories.
				module.indexPrimaryType(SingleInstance(Definition(rootScope, SettingsFactory::class, TypeQualifier(DeviceSettings::class), DefinitionFactories(12), singletonKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, NfcAdapterState::class, null, ContextFactories(context, 7), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DeviceCapabilities::class, null, ContextFactories(context, 8), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DatabaseContext::class, null, ContextFactories(context, 21), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, DeviceRepository::class, null, DefinitionFactories(13), factoryKind), module)
			}

			5 -> {
				val module = p as DependencyModule
				val googlePayModule = DependencyModule()
				// Google Pay declarations, id 6, are built into a nested module and included
				// first. Id 6 does not nest further.
				ModuleDeclarations(context, 6).invoke(googlePayModule)
				module.includedModules.addAll(arrayOf(googlePayModule))
				// The payment destination chain starts from a named qualifier instead of a
				// registerFactory result. Every following step takes the previous result, so order
				// matters. The chain ends with an index that nobody consumes.
				val updateSubscriptionQualifier = named("updateSubscription")
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				val orderPaymentQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, updateSubscriptionQualifier, PaymentDestinationFactories(17), factoryKind), module,
					"orderPayment"
				)
				val subscriptionPaymentMethodsQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, orderPaymentQualifier, PaymentDestinationFactories(18), factoryKind), module,
					"subscriptionPaymentMethods"
				)
				// This string is used as a key as written. Keep it unchanged even though the
				// variable name differs.
				val subscriptionPromotionQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, subscriptionPaymentMethodsQualifier, PaymentDestinationFactories(19), factoryKind), module,
					"calmeVanPromotionForSubscriptionQuickOrder"
				)
				val failedPaymentDialogQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, subscriptionPromotionQualifier, PaymentDestinationFactories(20), factoryKind), module,
					"failedPaymentDialog"
				)
				val quickOrderSuccessQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, failedPaymentDialogQualifier, PaymentDestinationFactories(21), factoryKind), module,
					"quickOrderSuccess"
				)
				val fastOrderCreateQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, quickOrderSuccessQualifier, PaymentDestinationFactories(22), factoryKind), module,
					"fastOrderCreate"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, fastOrderCreateQualifier, PaymentDestinationFactories(23), factoryKind)))

				val processPaymentContext = PaymentContext::class
				val processPaymentDestination = ContextDestination("processPayment", processPaymentContext)
				val processPaymentFactoryQualifier = named(processPaymentContext.getFullName() + "_processPayment")
				// A single-step chain: the context destination's qualifier is handed straight to
				// one DestinationFactory.
				val processPaymentQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ContextDestinationFactory::class, processPaymentFactoryQualifier, ContextDestinationDefinitions(processPaymentDestination, 7), factoryKind),
					module, "processPayment"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, processPaymentQualifier, PaymentDestinationFactories(26), factoryKind)))

				// The webView destination is registered under the name
				// "installmentsCalculatorOrder". The destination name and the registration key
				// differ here, unlike the other context destinations.
				val webViewContext = PaymentContext::class
				val webViewDestination = ContextDestination("webView", webViewContext)
				val webViewFactoryQualifier = named(webViewContext.getFullName() + "_webView")
				val installmentsCalculatorOrderQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ContextDestinationFactory::class, webViewFactoryQualifier, ContextDestinationDefinitions(webViewDestination, 6), factoryKind),
					module, "installmentsCalculatorOrder"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, installmentsCalculatorOrderQualifier, PaymentDestinationFactories(24), factoryKind)))

				// This is the only context destination using InstallmentsCalculatorProductContext
				// instead of PaymentContext, so its factory qualifier has a different class-name
				// prefix.
				val installmentsCalculatorContext = InstallmentsCalculatorProductContext::class
				val installmentsCalculatorDestination = ContextDestination("installmentsCalculatorDetail", installmentsCalculatorContext)
				val installmentsCalculatorFactoryQualifier = named(installmentsCalculatorContext.getFullName() + "_installmentsCalculatorDetail")
				val installmentsCalculatorDetailQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ContextDestinationFactory::class, installmentsCalculatorFactoryQualifier, ContextDestinationDefinitions(installmentsCalculatorDestination, 8), factoryKind),
					module, "installmentsCalculatorDetail"
				)
				val removeOrderInstallmentsQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, DestinationFactory::class, installmentsCalculatorDetailQualifier, PaymentDestinationFactories(27), factoryKind), module,
					"removeOrderInstallments"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, removeOrderInstallmentsQualifier, PaymentDestinationFactories(25), factoryKind)))

				val singletonKind = DefinitionKind.Singleton
				module.indexPrimaryType(SingleInstance(Definition(rootScope, PaymentStateStore::class, null, PaymentDestinationFactories(28), singletonKind)))
				// Kept so the same singleton instance can be exposed under a second type below.
				val sessionInstance = DefinitionRegistration.registerSingle(
					Definition(rootScope, PaymentSession::class, null, PaymentDestinationFactories(29), singletonKind), module
				)
				// Also binds the session definition to the provider type and maps it under that type's key
				val boundType = PaymentSessionProvider::class
				// secondaryTypes is replaced with a new collection that has the provider type
				// appended, and the definition is updated in place. The existing types are kept.
				val sessionDefinition = sessionInstance.beanDefinition
				sessionDefinition.secondaryTypes = sessionDefinition.secondaryTypes + boundType
				val qualifier = sessionDefinition.qualifier
				val scopeQualifier = sessionDefinition.scopeQualifier
				// The mapping key is the class full name, a colon, the qualifier value, a colon,
				// and the scope qualifier. For example, with a null qualifier the key is
				// "a.b.PaymentSessionProvider::" followed by the scope. Lookups must build the key
				// the same way.
				val builder = StringBuilder().append(boundType.getFullName()).append(':')
				val value = qualifier?.value ?: ""
				module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), sessionInstance)

				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PaymentMethodsRepository::class, null, DefinitionFactories(18), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PaymentRepository::class, null, DefinitionFactories(19), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PaymentUseCase::class, null, DefinitionFactories(20), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, SubscriptionUseCase::class, null, DefinitionFactories(21), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PaymentDataSource::class, null, DefinitionFactories(22), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, SubscriptionRepository::class, null, DefinitionFactories(23), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(QuickOrderViewModel::class), PaymentFactories(4), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(AfterOrderViewModel::class), PaymentFactories(2), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(OblaVelViewModel::class), PaymentFactories(3), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(OblaVelOrderViewModel::class), PaymentFactories(5), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(QuickOrderConfirmationViewModel::class), PaymentFactories(6), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(PaymentMethodsViewModel::class), PaymentFactories(1), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(InstallmentsCalculatorViewModel::class), PaymentFactories(7), factoryKind)))
				// PaymentProvider is a singleton, while the repositories and use cases around it
				// are factories.
				module.indexPrimaryType(SingleInstance(Definition(rootScope, PaymentProvider::class, null, DefinitionFactories(24), singletonKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, PaymentLinkParser::class, null, DefinitionFactories(25), factoryKind)))
				// This is the payment link resolver, qualified so it does not collide with the
				// order module's OrderLinkHandler resolver.
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationResolver::class, TypeQualifier(PaymentLinkHandler::class), PaymentFactories(0), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, InstallmentsUseCase::class, null, DefinitionFactories(26), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, QuickOrderRepository::class, null, DefinitionFactories(17), factoryKind), module)
			}

			6 -> {
				val module = p as DependencyModule
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = DefinitionKind.Singleton
				module.indexPrimaryType(SingleInstance(Definition(rootScope, GooglePayProvider::class, null, DefinitionFactories(27), singletonKind)))
				val googlePayContext = PaymentContext::class
				// The Google Pay destination name and its factory-qualifier suffix are the same
				// string. Both must change together.
				val googlePayDestination = ContextDestination("adyenGooglePay", googlePayContext)
				val googlePayFactoryQualifier = named(googlePayContext.getFullName() + "_adyenGooglePay")
				val factoryKind = DefinitionKind.Factory
				val adyenGooglePayQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, ContextDestinationFactory::class, googlePayFactoryQualifier, ContextDestinationDefinitions(googlePayDestination, 9), factoryKind),
					module, "adyenGooglePay"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, adyenGooglePayQualifier, PaymentFactories(8), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, GooglePayClient::class, null, DefinitionFactories(28), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, ViewModelFactory::class, TypeQualifier(GooglePayViewModel::class), PaymentFactories(9), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, PaymentLauncher::class, null, ContextFactories(context, 9), factoryKind), module)
			}

			7 -> {
				val module = p as DependencyModule
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				// Workers are looked up by type qualifier under the shared WorkerFactory type.
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, WorkerFactory::class, TypeQualifier(LogOpenAppWorker::class), AnalyticsFactories(0), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, AnalyticsTracker::class, null, ContextFactories(context, 10), factoryKind), module)
			}

			8 -> {
				val module = p as DependencyModule
				// The shared app-data module is included, and local definitions follow. This
				// branch also runs nested from id 3.
				module.includedModules.addAll(arrayOf(AppDataModule.module))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, SettingsFactory::class, TypeQualifier(AppDataSettings::class), SetupFactories(2), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, AppDataManager::class, null, ContextFactories(context, 11), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, AppDataStorage::class, null, SetupFactories(3), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, AppDataProvider::class, null, SetupFactories(4), factoryKind)))
				// AppDataRepository is built by AnalyticsFactories, unlike its neighbours, which
				// use setup or context factories.
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, AppDataRepository::class, null, AnalyticsFactories(21), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, AppDataValidator::class, null, SetupFactories(5), factoryKind)))
				FactoryRegistration.subscribeWrapped(
					Definition(rootScope, TaskFactory::class, TypeQualifier(AppDataSyncTask::class), SetupFactories(6), factoryKind), module
				)
			}

			9 -> declareOrderModule(p)

			10 -> {
				val module = p as DependencyModule
				val trackingModule = DependencyModule()
				// Tracking client declarations, id 11, are nested here. Id 11 declares no further
				// nesting.
				ModuleDeclarations(context, 11).invoke(trackingModule)
				module.includedModules.addAll(arrayOf(trackingModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = DefinitionKind.Singleton
				module.indexPrimaryType(SingleInstance(Definition(rootScope, TrackingManager::class, null, TrackingFactories(13), singletonKind)))
				module.indexPrimaryType(SingleInstance(Definition(rootScope, SettingsFactory::class, TypeQualifier(TrackingSettings::class), TrackingFactories(14), singletonKind)))
				// TrackingConsent, TrackingManager and the tracking settings factory are all
				// singletons, so they are shared for the whole root scope.
				SingleRegistration.registerSingle(Definition(rootScope, TrackingConsent::class, null, TrackingFactories(15), singletonKind), module)
			}

			11 -> {
				val module = p as DependencyModule
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, TrackingClient::class, null, ContextFactories(context, 13), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, TrackingService::class, null, ContextFactories(context, 14), factoryKind), module)
			}

			12 -> {
				val module = p as DependencyModule
				val contentModule = DependencyModule()
				// Content store declarations, id 13, are nested. Id 13 registers only the
				// ContentStore singleton.
				ModuleDeclarations(context, 13).invoke(contentModule)
				module.includedModules.addAll(arrayOf(contentModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = DefinitionKind.Singleton
				module.indexPrimaryType(SingleInstance(Definition(rootScope, ContentCache::class, null, ContentFactories(8), singletonKind)))
				val factoryKind = DefinitionKind.Factory
				FactoryRegistration.subscribeWrapped(Definition(rootScope, ContentLoader::class, null, ContentFactories(9), factoryKind), module)
			}

			13 -> {
				val module = p as DependencyModule
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = DefinitionKind.Singleton
				SingleRegistration.registerSingle(Definition(rootScope, ContentStore::class, null, ContextFactories(context, 18), singletonKind), module)
			}

			else -> {
				val module = p as DependencyModule
				// An empty DependencyModule is included, so this branch adds no definitions from
				// an included module.
				module.includedModules.addAll(arrayOf(DependencyModule()))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = DefinitionKind.Factory
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, LocationProvider::class, null, LocationFactories(0), factoryKind)))
				val singletonKind = DefinitionKind.Singleton
				module.indexPrimaryType(SingleInstance(Definition(rootScope, LocationManager::class, null, LocationFactories(1), singletonKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, SettingsFactory::class, TypeQualifier(LocationSettings::class), LocationFactories(2), factoryKind)))
				// LocationService and LocationUpdates are singletons built from the context
				// holder, while the use cases below are factories.
				module.indexPrimaryType(SingleInstance(Definition(rootScope, LocationService::class, null, ContextFactories(context, 19), singletonKind)))
				module.indexPrimaryType(SingleInstance(Definition(rootScope, LocationUpdates::class, null, ContextFactories(context, 20), singletonKind)))
				// Single-step chain: the MapNavigator registration's result qualifies the map
				// DestinationFactory on the next step.
				val mapNavigationQualifier = DefinitionRegistration.registerFactory(
					Definition(rootScope, MapNavigator::class, null, LocationFactories(3), factoryKind), module, "mapNavigation"
				)
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, DestinationFactory::class, mapNavigationQualifier, MapDestinationFactories(3), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, LocationUseCase::class, null, LocationFactories(4), factoryKind)))
				module.indexPrimaryType(FactoryInstance(Definition(rootScope, LocationPermissionUseCase::class, null, LocationFactories(5), factoryKind)))
				FactoryRegistration.subscribeWrapped(Definition(rootScope, LocationSettingsUseCase::class, null, LocationFactories(6), factoryKind), module)
			}
		}
	}
}
