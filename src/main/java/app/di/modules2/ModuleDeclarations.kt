/*
 * Declares Koin definitions for one feature area, chosen by the id given at construction: HTTP
 * clients, settings, startup delegates, device, payment, Google Pay, workers, notifications,
 * orders, tracking, intents, content and location. invoke receives the Module being declared,
 * except for id 0, which receives an OkHttp client builder and adds one interceptor. Ids 3, 5, 10
 * and 12 fill a fresh Module through a nested ModuleDeclarations with id 8, 6, 11 or 13 and
 * include it before adding their own definitions. Many destinations are declared as qualifier
 * chains, where each registration's result qualifies the next, so the order of those calls
 * matters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di.modules2

import app.openapp.OpenAppWorkScheduler
import app.di.definitions2.FeatureDefinitions as AnalyticsFactories
import analyticsinit.AnalyticsInitializer
import app.bridge.AppContextHolder
import pushnotification.NotificationPublisher
import notificationapi.ActionSubmitter
import app.notification.NotificationResourceMapper
import pushnotification.PushNotificationHandler
import appdatamodule.AppDataModule
import app.notification3.NotificationAnalyticsSender
import cz.pridador.base.lib.notification.model.data.NotificationSettings
import appdatasync.AppDataSyncTask
import appinit.AppInitializer
import model.serial.HttpClientHolder
import contentcache.ContentCache
import contentfactories.ContentFactories
import contentloader.ContentLoader
import storage.ContextStorage
import di.AppContextFactories
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.device.model.DeviceSettings
import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.api.payment.navigation.model.InstallmentsCalculatorProductContext
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import cz.pridador.base.lib.device.model.NfcAdapterState
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.utils.net.model.data.ServerTimeout
import app.ui.message.EventMessageHandler
import app.di.definitions.ModuleDefinitions
import app.design.palette.ScopedViewModelFactory
import app.comparison2.CameraFeatureUtils
import app.marker2.DeviceRepositoryImpl
import deviceinit.DeviceInitializer
import app.device.DeviceContext
import app.database.DatabaseContext
import dibinding.BindingOptions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import koinfactory.FactoryRegistration
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import diregistration.DefinitionRegistration
import org.koin.core.registry.ScopeRegistry
import koinsingle.SingleRegistration
import app.uievents.UiEventsHandler
import io.ktor.client.HttpClient
import okhttp3.OkHttpClient.Builder
import httpinterceptor.ClientInterceptor
import delegate.ApplicationDelegate
import location.LocationSource
import locationapi.AddressSearch
import app.di.features2.FeatureDefinitions as LocationFactories
import app.device2.GeocoderHolder
import app.device2.DeviceSettings2
import app.location.dialog.GpsPositionUseCase
import app.location.dialog.GeocodeAddressUseCase
import pickup.BestPickupPointInteractorImpl
import app.config12.DestinationFactory
import app.runtime.noop.NoOpHandler
import app.holder.HolderContainer
import app.holder.HolderInstance
import app.holder.Definition
import app.holder.ProviderHolder
import app.sync2.CacheCleaner
import app.router.auth.Repository
import networkinit.CookieInitializer
import networkinit.NetworkInitializer
import app.koin.modules.KoinModuleDefinitions
import app.commodity.manuals.OrderProductsRepository
import app.commodity.manuals.OrderProductsStore
import orderrepository.OrderFormRepository
import app.commodity.manuals.OrderSearchRepository
import orderdata.OrderRepository
import app.commands.OrderCommandSource
import app.orders.navigation.OrdersNavigator
import app.commodity.manuals.FormRepositoryImpl
import app.commodity.manuals.CommodityManualsRepository
import app.commodity.manuals.OrderStateHolder
import app.commodity.manuals.AddToOrderSearchRepository
import app.commodity.manuals.OrderFormSource
import app.commodity.manuals.CancelOrderFlow
import app.config6.FeatureEntryFactory
import app.intent.payment.TransferPaymentFactory
import app.routing.OrderNavigationRouter
import orderinit.OrderInitializer
import app.navigation20.IdentityOrderUriHandler
import app.navigation20.PendingRequestHolder
import app.badge.AttachmentFactory
import app.badge.FeatureFactory
import orders.OrdersModule
import app.badge.OrderViewModelFactory
import app.orders.navigation.ErrorKind
import app.api.retry.OrderRemoteRepository
import app.markers.Marker
import app.marker5.SyncMarker
import app.afterorder.payment.DeviceIdProvider
import app.subscription.trial.PlatformPaymentChecker
import app.order.AnonymousOrderDetailContinuation
import app.afterorder.payment.AfterOrderPaymentRepositoryImpl
import app.afterorder.payment.PaymentMethodsRepository
import app.afterorder.payment.QuickOrderRepository
import app.afterorder.payment.PaymentResultHolder
import app.afterorder.payment.QuickOrderRepositoryImpl
import app.afterorder.payment.InstallmentCalculatorRepository
import app.di.features.FeatureBindings
import app.di8.FeatureModule
import scopedcontext.ScopedContextService
import app.checkout2.WebViewPaymentUriHandler
import app.checkout2.PaymentRouterHolder
import paymentresult.PaymentResultViewModel
import app.di14.LazyResourceHolder
import app.payment.api.QuickOrderRepository2
import app.payment.api.QuickOrderRepository as QuickOrderApi
import app.payment.api.AfterOrderPaymentApi
import preferences.PreferencesProvider
import app.settings4.Callback
import app.settings4.SettingsFactoryHolder
import settingsmodule.SettingsModule
import providers.DefinitionLambda
import startup.StartupFactories
import startup.StartupTasks
import notification.NotificationHandler
import tracking.TrackingManager
import tracking.TrackingSettings
import intents.IntentLauncher
import trackingconsent.TrackingConsent
import trackingfactories.TrackingFactories
import intents.IntentResolver
import app.order2.OrderUriHandler
import settings2.TypeBinding
import app.work.WorkerDefinition
import kotlin.reflect.KClass
import app.di.modules2.ServiceDefinitions

/** Declares the dependency module selected by [id]. */
class ModuleDeclarations(@JvmField val context: AppContextHolder, @JvmField val id: Int) : Function1<Any?, Unit> {

	/**
	 * Declares the order module into the Module passed as p. The cast throws
	 * ClassCastException for any other type. The included core module is added before any local
	 * definitions.
	 */
	private fun declareOrderModule(p: Any?) {
		// OrdersModule.module is added to the included modules as the object itself. When Koin
		// loads this module it also loads the included one, so the order definitions below sit
		// beside whatever that shared module declares.
		val module = p as Module
		module.includedModules.addAll(arrayOf(OrdersModule.module))
		// Every definition in this method uses the root scope qualifier. That places them all in
		// Koin's root scope, so they resolve from the root without any scope being opened first.
		val rootScope = ScopeRegistry.rootScopeQualifier
		// The Kind given to each BeanDefinition matches its instance factory. Singleton goes with
		// SingleInstanceFactory, which creates one object on first request and keeps it. Factory
		// goes with FactoryInstanceFactory, which creates a new object on each request.
		val singletonKind = Kind.Singleton
		// registerSingle returns the instance factory it registered. That factory is wrapped in a
		// KoinDefinition below so that binds can attach extra types to the same registration, not
		// to a new one.
		val repositoryInstance = DefinitionRegistration.registerSingle(
			BeanDefinition(rootScope, app.commodity.manuals.OrdersViewModel::class, null, DefinitionLambda(21), singletonKind), module
		)
		// app.commodity.manuals.OrdersViewModel's one singleton is also exposed under these three types, so they all
		// resolve to the same object rather than separate copies.
		BindingOptions.binds(
			KoinDefinition(module, repositoryInstance),
			arrayOf<KClass<*>>(OrderRepository::class, OrderFormRepository::class, Marker::class)
		)
		// Kind.Factory is kept in a local and reused by every factory definition in this method,
		// just as singletonKind is reused by the singleton ones.
		val factoryKind = Kind.Factory
		// This Callback is told apart from the device, tracking, location and app-data ones
		// only by the OrderSettings type qualifier. Dropping the qualifier would make it clash
		// with those definitions.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Callback::class, TypeQualifier(OrderSettings::class), DefinitionLambda(28), factoryKind)))
		// These four factories take no qualifier. They are found by their class alone, so a second
		// unqualified definition of the same class in the root scope would share their index key.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AddToOrderSearchRepository::class, null, DefinitionLambda(29), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, CancelOrderFlow::class, null, DefinitionLambda(14), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, FormRepositoryImpl::class, null, DefinitionLambda(15), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, OrderFormSource::class, null, DefinitionLambda(16), factoryKind)))
		// CommodityManualsRepository and OrderProductsStore are the only singletons in this list. Every other
		// entry here is a factory and yields a new object per request.
		module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, CommodityManualsRepository::class, null, DefinitionLambda(17), singletonKind)))
		// EventMessageHandler is qualified by the OrderStateHolder type. A request must pass that
		// same type qualifier to reach this entry, and a plain unqualified request for
		// EventMessageHandler does not match it.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, EventMessageHandler::class, TypeQualifier(OrderStateHolder::class), DefinitionLambda(18), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, OrderProductsRepository::class, null, DefinitionLambda(19), factoryKind)))
		module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, OrderProductsStore::class, null, DefinitionLambda(20), singletonKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TransferPaymentFactory::class, null, DefinitionLambda(22), factoryKind)))
		// The numbers passed to DefinitionLambda, OrderViewModelFactory, FeatureEntryFactory and
		// the other factory classes are separate series. DefinitionLambda(23) here and
		// OrderViewModelFactory(23) further down belong to different classes, and the equal number
		// does not link them.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, OrderRemoteRepository::class, null, DefinitionLambda(23), factoryKind)))
		// Each TypeBinding below shares one primary type and differs only by its view-model
		// type qualifier. The qualifier is therefore what keeps them apart and must stay unique
		// per entry. The factory indices are not in order and are not tied to the qualifier, so
		// change them only together with the factory they select.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderViewModel::class), OrderViewModelFactory(24), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrdersViewModel::class), OrderViewModelFactory(25), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrdersPerProductViewModel::class), OrderViewModelFactory(26), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderAddProductViewModel::class), OrderViewModelFactory(17), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderRemoveProductViewModel::class), OrderViewModelFactory(18), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderCancelViewModel::class), OrderViewModelFactory(19), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(UnavailableOrderActionViewModel::class), OrderViewModelFactory(27), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderDropshipmentCancelViewModel::class), OrderViewModelFactory(28), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(AnonymousOrderGetHashViewModel::class), OrderViewModelFactory(29), factoryKind)))
		// CommodityManualsViewModel is the one TypeBinding in this group that is built by
		// FeatureFactory(0). Every other entry in the group uses OrderViewModelFactory.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(CommodityManualsViewModel::class), FeatureFactory(0), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(ScoringFailedViewModel::class), OrderViewModelFactory(22), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderQuestionViewModel::class), OrderViewModelFactory(21), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(SplitOrderViewModel::class), OrderViewModelFactory(16), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OrderProductDetailViewModel::class), OrderViewModelFactory(23), factoryKind)))
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(ManualsViewModel::class), OrderViewModelFactory(20), factoryKind)))
		// OrderSearchRepository uses DefinitionLambda(24), while the OrderViewModel TypeBinding
		// above uses OrderViewModelFactory(24). The two are different factories that happen to
		// share a number.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, OrderSearchRepository::class, null, DefinitionLambda(24), factoryKind)))

		// PaymentContext is the context class for both the anonymousOrderDetail and the
		// orderDetail holders below. Only the destination names keep their qualifiers apart: with
		// a class named a.b.PaymentContext they become "a.b.PaymentContext_anonymousOrderDetail"
		// and "a.b.PaymentContext_orderDetail".
		val anonymousOrderDetailContext = PaymentContext::class
		val anonymousOrderDetailDestination = HolderContainer("anonymousOrderDetail", anonymousOrderDetailContext)
		// The factory qualifier is the full class name plus an underscore and the destination
		// name. For example, a class named a.b.PaymentContext gives
		// "a.b.PaymentContext_anonymousOrderDetail". It must match the name given to
		// HolderContainer just above.
		val anonymousOrderDetailFactoryQualifier = named(anonymousOrderDetailContext.getFullName() + "_anonymousOrderDetail")
		// This is the head of the first chain. The HolderInstance definition carries the
		// class-plus-name qualifier, and the value returned by registerFactory becomes the
		// qualifier of the orderGetHash definition. The name passed last is handed to
		// registerFactory along with the module.
		val anonymousOrderDetailQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, HolderInstance::class, anonymousOrderDetailFactoryQualifier, ScopedViewModelFactory(anonymousOrderDetailDestination, 10), factoryKind),
			module, "anonymousOrderDetail"
		)
		// Each link takes the previous link's result as its qualifier and returns the qualifier
		// for the next one. Removing orderGetHash would therefore leave orderAddCommodity
		// qualified by the anonymousOrderDetail result. Moving one link changes the qualifiers of
		// two definitions.
		val orderGetHashQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, anonymousOrderDetailQualifier, OrderViewModelFactory(12), factoryKind), module, "orderGetHash"
		)
		val orderAddCommodityQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderGetHashQualifier, FeatureEntryFactory(19), factoryKind), module, "orderAddCommodity"
		)
		val orderRebuyQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderAddCommodityQualifier, OrderViewModelFactory(0), factoryKind), module, "orderRebuy"
		)
		val orderCancellationQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderRebuyQualifier, OrderViewModelFactory(5), factoryKind), module, "orderCancellation"
		)
		val cancelDropOrderDialogQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderCancellationQualifier, OrderViewModelFactory(6), factoryKind), module, "cancelDropOrderDialog"
		)
		val orderCheckoutQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, cancelDropOrderDialogQualifier, OrderViewModelFactory(7), factoryKind), module, "orderCheckout"
		)
		val orderConfirmDeliveryQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderCheckoutQualifier, OrderViewModelFactory(8), factoryKind), module, "orderConfirmDelivery"
		)
		// This ends the first chain. Its Definition is qualified by the orderConfirmDelivery
		// result and goes straight to indexPrimaryType, because no later definition takes a
		// qualifier from it.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, orderConfirmDeliveryQualifier, OrderViewModelFactory(9), factoryKind)))

		val orderDetailContext = PaymentContext::class
		val orderDetailDestination = HolderContainer("orderDetail", orderDetailContext)
		// The naming rule is the same as for the anonymousOrderDetail holder. For a class named
		// a.b.PaymentContext this gives "a.b.PaymentContext_orderDetail", which matches the
		// "orderDetail" destination on the line above.
		val orderDetailFactoryQualifier = named(orderDetailContext.getFullName() + "_orderDetail")
		// This is the head of the second chain, which runs from orderDetail to postOrderData. Its
		// links mix OrderViewModelFactory, FeatureEntryFactory and AttachmentFactory, but each one
		// still takes its qualifier from the link before it.
		val orderDetailQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, HolderInstance::class, orderDetailFactoryQualifier, ScopedViewModelFactory(orderDetailDestination, 11), factoryKind),
			module, "orderDetail"
		)
		val orderEmployeeDiscountQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderDetailQualifier, OrderViewModelFactory(13), factoryKind), module, "orderEmployeeDiscount"
		)
		val orderExtendReservationQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderEmployeeDiscountQualifier, OrderViewModelFactory(10), factoryKind), module, "orderExtendReservation"
		)
		val orderHelpdeskQuestionsQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderExtendReservationQualifier, OrderViewModelFactory(11), factoryKind), module, "orderHelpdeskQuestionsV2"
		)
		// Here the chain switches from OrderViewModelFactory to FeatureEntryFactory. The factory
		// class and its number choose what each Definition builds, while the position in the chain
		// decides its qualifier.
		val purchasedCommodityAccessoriesQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderHelpdeskQuestionsQualifier, FeatureEntryFactory(9), factoryKind), module,
			"purchasedCommodityAccessories"
		)
		val purchasedCommodityDetailQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, purchasedCommodityAccessoriesQualifier, FeatureEntryFactory(10), factoryKind), module, "purchasedCommodityDetail"
		)
		val purchasedCommodityOrdersInfoQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, purchasedCommodityDetailQualifier, FeatureEntryFactory(11), factoryKind), module,
			"purchasedCommodityOrdersInfo"
		)
		val orderReduceOrderItemAmountQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, purchasedCommodityOrdersInfoQualifier, FeatureEntryFactory(12), factoryKind), module,
			"orderReduceOrderItemAmount"
		)
		val orderRefundBankAccountQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderReduceOrderItemAmountQualifier, FeatureEntryFactory(13), factoryKind), module, "orderRefundBankAccount"
		)
		val orderRefundBySettlementQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderRefundBankAccountQualifier, FeatureEntryFactory(14), factoryKind), module, "OrderRefundBySettlement"
		)
		val userOrdersQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderRefundBySettlementQualifier, FeatureEntryFactory(15), factoryKind), module, "userOrders"
		)
		val anonymousOrdersQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, userOrdersQualifier, FeatureEntryFactory(16), factoryKind), module, "anonymousOrders"
		)
		val orderSplitQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, anonymousOrdersQualifier, FeatureEntryFactory(17), factoryKind), module, "orderSplit"
		)
		val orderRemoveOrderItemQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderSplitQualifier, FeatureEntryFactory(18), factoryKind), module, "orderRemoveOrderItem"
		)
		val documentAttachmentQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderRemoveOrderItemQualifier, FeatureEntryFactory(20), factoryKind), module, "documentAttachment"
		)
		// AttachmentFactory receives this class's AppContextHolder as well as an index. That makes
		// fileAttachment and commodityManuals the only links in this chain that depend on the
		// context holder.
		val fileAttachmentQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, documentAttachmentQualifier, AttachmentFactory(context, 0), factoryKind), module, "fileAttachment"
		)
		val commodityManualsQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, fileAttachmentQualifier, AttachmentFactory(context, 1), factoryKind), module, "commodityManuals"
		)
		val orderSearchCommodityQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, commodityManualsQualifier, FeatureEntryFactory(21), factoryKind), module, "orderSearchCommodity"
		)
		val qrPaymentsQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderSearchCommodityQualifier, FeatureEntryFactory(22), factoryKind), module, "qrPayments"
		)
		val userCommoditiesQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, qrPaymentsQualifier, FeatureEntryFactory(23), factoryKind), module, "userCommodities"
		)
		val activeUserOrdersQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, userCommoditiesQualifier, FeatureEntryFactory(24), factoryKind), module, "activeUserOrders"
		)
		val orderGetHashDialogQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, activeUserOrdersQualifier, FeatureEntryFactory(25), factoryKind), module, "orderGetHashDialog"
		)
		val orderGiftCardQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderGetHashDialogQualifier, FeatureEntryFactory(26), factoryKind), module, "orderGiftCard"
		)
		val orderReportDamagedDeliveryQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderGiftCardQualifier, FeatureEntryFactory(27), factoryKind), module,
			"orderReportDamagedDelivery"
		)
		val unavailableOrderActionDialogQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, orderReportDamagedDeliveryQualifier, FeatureEntryFactory(28), factoryKind), module,
			"unavailableOrderActionDialog"
		)
		val userCommodityManualsLandingPageQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, unavailableOrderActionDialogQualifier, FeatureEntryFactory(29), factoryKind), module,
			"userCommodityManualsLandingPage"
		)
		// The last four Definitions of the chain, from anonymousCommodityManualsLandingPage to the
		// final one, are built by OrderViewModelFactory 1 to 4 rather than FeatureEntryFactory.
		val anonymousCommodityManualsLandingPageQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, userCommodityManualsLandingPageQualifier, OrderViewModelFactory(1), factoryKind), module,
			"anonymousCommodityManualsLandingPage"
		)
		val cartOrderFinishedQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, anonymousCommodityManualsLandingPageQualifier, OrderViewModelFactory(2), factoryKind), module, "cartOrderFinished"
		)
		val postOrderDataQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, Definition::class, cartOrderFinishedQualifier, OrderViewModelFactory(3), factoryKind), module, "postOrderData"
		)
		// This ends the second chain. It is qualified by the postOrderData result and indexed
		// directly, because nothing consumes its qualifier.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, postOrderDataQualifier, OrderViewModelFactory(4), factoryKind)))

		// Link handlers share ProviderHolder as their primary type and are separated by type
		// qualifier. The payment module registers another resolver under WebViewPaymentUriHandler.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ProviderHolder::class, TypeQualifier(IdentityOrderUriHandler::class), OrderViewModelFactory(14), factoryKind)))
		// The OrderUriHandler-qualified ProviderHolder is registered with the name string exactly
		// as written. Its result does not continue a Definition chain; it qualifies the
		// BottomBarItemCountProvider definition on the next line.
		val bottomBarCountQualifier = DefinitionRegistration.registerFactory(
			BeanDefinition(rootScope, ProviderHolder::class, TypeQualifier(OrderUriHandler::class), OrderViewModelFactory(15), factoryKind), module, "4265625"
		)
		// BottomBarItemCountProvider carries the qualifier returned just above. A request for it
		// must use that same qualifier to find this factory.
		module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, BottomBarItemCountProvider::class, bottomBarCountQualifier, DefinitionLambda(25), factoryKind)))
		// The instance factory is kept in a local so the same registration can be indexed and then
		// bound. Because it is a FactoryInstanceFactory, each request through OrdersNavigator or
		// any of its four bound types gets a new object. This differs from the shared singleton
		// bound near the top of this method.
		val coordinatorInstance = FactoryInstanceFactory(BeanDefinition(rootScope, OrdersNavigator::class, null, DefinitionLambda(26), factoryKind))
		module.indexPrimaryType(coordinatorInstance)
		BindingOptions.binds(
			KoinDefinition(module, coordinatorInstance),
			arrayOf<KClass<*>>(ErrorKind::class, OrderNavigationRouter::class, OrderCommandSource::class, SyncMarker::class)
		)
		// The module ends with a singleton registration, which keeps PendingRequestHolder as a single
		// shared instance.
		SingleRegistration.registerSingle(BeanDefinition(rootScope, PendingRequestHolder::class, null, DefinitionLambda(27), singletonKind), module)
	}

	/**
	 * Dispatches on id. Ids 0 to 13 have explicit branches, and any other value, negatives
	 * included, falls to the location declarations. Apart from id 0, every branch expects p to be
	 * a Module and throws ClassCastException otherwise.
	 */
	override operator fun invoke(p: Any?): Unit {
		// id is fixed when the object is constructed. A given instance therefore declares the same
		// branch on every call, and nested declarations are made by constructing a new instance
		// with another id.
		when (id) {

			0 -> {
				// Branch 0 configures an OkHttp client builder instead of declaring a Koin module.
				// Any other argument type throws ClassCastException here.
				val config = p as Builder
				// This adds one ClientInterceptor(1) to the builder's application interceptors.
				// They run in list order for each call made by the built client. Invoking this
				// branch twice on one builder adds two interceptors.
				config.interceptors.add(ClientInterceptor(1))
			}

			1 -> {
				val module = p as Module
				// The network module is built into a fresh Module and then included. The
				// setup must run before it is included, so that the definitions exist when the
				// parent module uses them.
				val networkModule = Module()
				KoinModuleDefinitions(26).invoke(networkModule)
				// The network module is created anew on each invocation of this branch. Each
				// declared parent therefore includes its own copy of those definitions.
				module.includedModules.addAll(arrayOf(networkModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// ServerTimeout is a factory, so each request builds a new value through
				// ServiceDefinitions(6).
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ServerTimeout::class, null, ServiceDefinitions(6), factoryKind)))
				val singletonKind = Kind.Singleton
				// There are two HttpClient singletons: an unqualified one and one qualified
				// "NoInterceptors". All the qualifier-chained clients below are factories.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, HttpClient::class, null, AppContextFactories(context, 3), singletonKind)))
				val noInterceptorsQualifier = named("NoInterceptors")
				// Both HttpClient singletons share one type in the root scope. An unqualified
				// request gets the one built by AppContextFactories(context, 3), and a request
				// with named("NoInterceptors") gets the one built by AppContextFactories(context,
				// 4). Each is built once and shared.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, HttpClient::class, noInterceptorsQualifier, AppContextFactories(context, 4), singletonKind)))
				// named turns the string into a qualifier whose value is that string. The first
				// chain link is therefore indexed under HttpClient with the qualifier value
				// "ApiSvc", not under a class-based name.
				val apiSvcQualifier = named("ApiSvc")
				// HttpClient chain. Each returned qualifier becomes the qualifier of the next
				// client, so the order Api, Identity, IdentityConnector, LogApi, Transport,
				// NoLogging, NoInterceptorsAndNoCookies must be kept.
				val apiQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, apiSvcQualifier, ServiceDefinitions(10), factoryKind), module, "Api"
				)
				// Identity is qualified by the Api link's result and returns the qualifier for
				// IdentityConnector. The ServiceDefinitions numbers in this chain run 10, 11, 1,
				// 2, 3, 4, 5 and then 7, so each number belongs to its link and not to its
				// position.
				val identityQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, apiQualifier, ServiceDefinitions(11), factoryKind), module, "Identity"
				)
				val identityConnectorQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, identityQualifier, ServiceDefinitions(1), factoryKind), module,
					"IdentityConnector"
				)
				val logApiQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, identityConnectorQualifier, ServiceDefinitions(2), factoryKind), module, "LogApi"
				)
				val transportQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, logApiQualifier, ServiceDefinitions(3), factoryKind), module, "Transport"
				)
				val noLoggingQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, transportQualifier, ServiceDefinitions(4), factoryKind), module, "NoLogging"
				)
				val noInterceptorsAndNoCookiesQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HttpClient::class, noLoggingQualifier, ServiceDefinitions(5), factoryKind), module,
					"NoInterceptorsAndNoCookies"
				)
				// The final link of the HttpClient chain is indexed directly because nothing
				// consumes its qualifier.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, HttpClient::class, noInterceptorsAndNoCookiesQualifier, ServiceDefinitions(7), factoryKind)))
				// CacheCleaner is a singleton built from the context holder. Its class also serves
				// as the type qualifier of the Repository definition at the end of this branch.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, CacheCleaner::class, null, AppContextFactories(context, 2), singletonKind)))
				// HttpClientHolder is a factory, so each request gets a new holder through
				// ServiceDefinitions(8).
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, HttpClientHolder::class, null, ServiceDefinitions(8), factoryKind)))
				// Repository is qualified by CacheCleaner, whose singleton is
				// declared two steps above.
				FactoryRegistration.subscribeWrapped(
					BeanDefinition(rootScope, Repository::class, TypeQualifier(CacheCleaner::class), ServiceDefinitions(9), factoryKind), module
				)
			}

			2 -> {
				val module = p as Module
				// SettingsModule.module is included as a shared object. Its definitions load
				// alongside the two declared below.
				module.includedModules.addAll(arrayOf(SettingsModule.module))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// PreferencesProvider is a factory built from the context holder, so each request
				// creates a new provider.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PreferencesProvider::class, null, AppContextFactories(context, 5), factoryKind)))
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, SettingsFactoryHolder::class, null, ServiceDefinitions(24), factoryKind), module)
			}

			3 -> {
				val module = p as Module
				val appDataModule = Module()
				// Id 8 fills appDataModule before it is included. As a result, id 3 also brings in
				// every notification definition of id 8 and, through id 8's own include,
				// AppDataModule.module.
				ModuleDeclarations(context, 8).invoke(appDataModule)
				module.includedModules.addAll(arrayOf(appDataModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// StartupTasks is unqualified and found by its class. The six ApplicationDelegate
				// entries below share one type and are told apart by initializer type qualifiers.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, StartupTasks::class, null, StartupFactories(12), factoryKind)))
				// The six delegates use StartupFactories 13 to 18 in the same order as their
				// qualifiers: AppInitializer, AnalyticsInitializer, NetworkInitializer,
				// CookieInitializer, OrderInitializer and DeviceInitializer. Each is a factory, so
				// every request builds a new delegate.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(AppInitializer::class), StartupFactories(13), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(AnalyticsInitializer::class), StartupFactories(14), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(NetworkInitializer::class), StartupFactories(15), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(CookieInitializer::class), StartupFactories(16), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(OrderInitializer::class), StartupFactories(17), factoryKind)))
				FactoryRegistration.subscribeWrapped(
					BeanDefinition(rootScope, ApplicationDelegate::class, TypeQualifier(DeviceInitializer::class), StartupFactories(18), factoryKind), module
				)
			}

			4 -> {
				val module = p as Module
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// DeviceRepositoryImpl is a factory with no qualifier. Each request creates a new
				// repository through ModuleDefinitions(11).
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DeviceRepositoryImpl::class, null, ModuleDefinitions(11), factoryKind)))
				val singletonKind = Kind.Singleton
				// This Callback is qualified by DeviceSettings and is a singleton, as is the
				// TrackingSettings one. The OrderSettings, NotificationSettings and
				// LocationSettings callbacks are factories.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, Callback::class, TypeQualifier(DeviceSettings::class), ModuleDefinitions(12), singletonKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NfcAdapterState::class, null, AppContextFactories(context, 7), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DeviceContext::class, null, AppContextFactories(context, 8), factoryKind)))
				// NfcAdapterState, DeviceContext and DatabaseContext are factories built from the
				// context holder with indices 7, 8 and 21. Each request gets a fresh object.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DatabaseContext::class, null, AppContextFactories(context, 21), factoryKind)))
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, CameraFeatureUtils::class, null, ModuleDefinitions(13), factoryKind), module)
			}

			5 -> {
				val module = p as Module
				val googlePayModule = Module()
				// Id 6 fills googlePayModule with the Google Pay declarations, which are included
				// here before the payment definitions.
				ModuleDeclarations(context, 6).invoke(googlePayModule)
				module.includedModules.addAll(arrayOf(googlePayModule))
				// The payment chain is headed by a plain named qualifier, "updateSubscription",
				// rather than a class-plus-destination name. Its first link, orderPayment, takes
				// that qualifier.
				val updateSubscriptionQualifier = named("updateSubscription")
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// Each payment Definition takes the previous link's result as its qualifier.
				// FeatureBindings 17 to 22 follow the link order, and the final link uses 23.
				val orderPaymentQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, updateSubscriptionQualifier, FeatureBindings(17), factoryKind), module,
					"orderPayment"
				)
				val subscriptionPaymentMethodsQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, orderPaymentQualifier, FeatureBindings(18), factoryKind), module,
					"subscriptionPaymentMethods"
				)
				val subscriptionPromotionQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, subscriptionPaymentMethodsQualifier, FeatureBindings(19), factoryKind), module,
					"calmeVanPromotionForSubscriptionQuickOrder"
				)
				val failedPaymentDialogQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, subscriptionPromotionQualifier, FeatureBindings(20), factoryKind), module,
					"failedPaymentDialog"
				)
				val quickOrderSuccessQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, failedPaymentDialogQualifier, FeatureBindings(21), factoryKind), module,
					"quickOrderSuccess"
				)
				val fastOrderCreateQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, quickOrderSuccessQualifier, FeatureBindings(22), factoryKind), module,
					"fastOrderCreate"
				)
				// This ends the chain. It is qualified by the fastOrderCreate result and indexed
				// directly, because nothing follows it.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, fastOrderCreateQualifier, FeatureBindings(23), factoryKind)))

				val processPaymentContext = PaymentContext::class
				val processPaymentDestination = HolderContainer("processPayment", processPaymentContext)
				// For a class named a.b.PaymentContext this qualifier is
				// "a.b.PaymentContext_processPayment". It matches the destination name given to
				// the holder above, and its one-link chain ends with FeatureBindings(26).
				val processPaymentFactoryQualifier = named(processPaymentContext.getFullName() + "_processPayment")
				val processPaymentQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HolderInstance::class, processPaymentFactoryQualifier, ScopedViewModelFactory(processPaymentDestination, 7), factoryKind),
					module, "processPayment"
				)
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, processPaymentQualifier, FeatureBindings(26), factoryKind)))

				val webViewContext = PaymentContext::class
				val webViewDestination = HolderContainer("webView", webViewContext)
				// The holder destination and its qualifier both use "webView". The registration is
				// named "installmentsCalculatorOrder", and its result qualifies the Definition
				// built by FeatureBindings(24).
				val webViewFactoryQualifier = named(webViewContext.getFullName() + "_webView")
				val installmentsCalculatorOrderQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HolderInstance::class, webViewFactoryQualifier, ScopedViewModelFactory(webViewDestination, 6), factoryKind),
					module, "installmentsCalculatorOrder"
				)
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, installmentsCalculatorOrderQualifier, FeatureBindings(24), factoryKind)))

				val installmentsCalculatorContext = InstallmentsCalculatorProductContext::class
				val installmentsCalculatorDestination = HolderContainer("installmentsCalculatorDetail", installmentsCalculatorContext)
				// This context class is InstallmentsCalculatorProductContext, not PaymentContext.
				// For a class named a.b.InstallmentsCalculatorProductContext the qualifier is
				// "a.b.InstallmentsCalculatorProductContext_installmentsCalculatorDetail".
				val installmentsCalculatorFactoryQualifier = named(installmentsCalculatorContext.getFullName() + "_installmentsCalculatorDetail")
				val installmentsCalculatorDetailQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HolderInstance::class, installmentsCalculatorFactoryQualifier, ScopedViewModelFactory(installmentsCalculatorDestination, 8), factoryKind),
					module, "installmentsCalculatorDetail"
				)
				// removeOrderInstallments is qualified by the installmentsCalculatorDetail
				// holder's result. It returns the qualifier for the final Definition, which is
				// built by FeatureBindings(25).
				val removeOrderInstallmentsQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, Definition::class, installmentsCalculatorDetailQualifier, FeatureBindings(27), factoryKind), module,
					"removeOrderInstallments"
				)
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, removeOrderInstallmentsQualifier, FeatureBindings(25), factoryKind)))

				val singletonKind = Kind.Singleton
				// PaymentResultHolder is a singleton, so every consumer that resolves it shares
				// one object.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, PaymentResultHolder::class, null, FeatureBindings(28), singletonKind)))
				// registerSingle returns the instance factory, which is needed below to read its
				// definition and to map it under a second type.
				val sessionInstance = DefinitionRegistration.registerSingle(
					BeanDefinition(rootScope, LazyResourceHolder::class, null, FeatureBindings(29), singletonKind), module
				)
				// Also binds the session definition to the provider type and maps it under that type's key
				val boundType = AnonymousOrderDetailContinuation::class
				val sessionDefinition = sessionInstance.beanDefinition
				// Adding the type to secondaryTypes records it on the definition itself. The
				// saveMapping call below is what makes a lookup by that type find this instance
				// factory.
				sessionDefinition.secondaryTypes = sessionDefinition.secondaryTypes + boundType
				val qualifier = sessionDefinition.qualifier
				val scopeQualifier = sessionDefinition.scopeQualifier
				// The key is built as full type name, colon, qualifier value, colon, scope
				// qualifier. For a type named a.b.AnonymousOrderDetailContinuation with no
				// qualifier, the empty string fills the middle slot, giving
				// "a.b.AnonymousOrderDetailContinuation::" followed by the scope qualifier.
				val builder = StringBuilder().append(boundType.getFullName()).append(':')
				val value = qualifier?.value ?: ""
				// Mapping the key to the same sessionInstance means a request for
				// AnonymousOrderDetailContinuation returns the one LazyResourceHolder singleton,
				// not a separate object.
				module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), sessionInstance)

				// These six repository and API types are unqualified factories built by
				// ModuleDefinitions 18 to 23 in order. Each request creates a new instance.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PaymentMethodsRepository::class, null, ModuleDefinitions(18), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, QuickOrderRepository::class, null, ModuleDefinitions(19), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, QuickOrderApi::class, null, ModuleDefinitions(20), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AfterOrderPaymentApi::class, null, ModuleDefinitions(21), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AfterOrderPaymentRepositoryImpl::class, null, ModuleDefinitions(22), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InstallmentCalculatorRepository::class, null, ModuleDefinitions(23), factoryKind)))
				// These TypeBinding entries share the primary type used by the order module's
				// view-model bindings. Each payment view-model qualifier must differ from those,
				// because an identical type, qualifier and scope would give one index key for
				// both.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(QuickOrderViewModel::class), FeatureModule(4), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(AfterOrderPaymentViewModel::class), FeatureModule(2), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OblaVelPaymentMethodViewModel::class), FeatureModule(3), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(OblaVelOrderViewModel::class), FeatureModule(5), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(QuickOrderConfirmationViewModel::class), FeatureModule(6), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(PaymentResultViewModel::class), FeatureModule(1), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(InstallmentsCalculatorViewModel::class), FeatureModule(7), factoryKind)))
				// PlatformPaymentChecker is a singleton, while the repositories and use cases around it
				// are factories.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, PlatformPaymentChecker::class, null, ModuleDefinitions(24), singletonKind)))
				// PaymentRouterHolder is an unqualified factory, so each request gets a new holder
				// through ModuleDefinitions(25).
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PaymentRouterHolder::class, null, ModuleDefinitions(25), factoryKind)))
				// This is the payment link resolver, qualified so it does not collide with the
				// order module's IdentityOrderUriHandler resolver.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ProviderHolder::class, TypeQualifier(WebViewPaymentUriHandler::class), FeatureModule(0), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, QuickOrderRepository2::class, null, ModuleDefinitions(26), factoryKind)))
				// QuickOrderRepositoryImpl is the last payment definition and goes through
				// subscribeWrapped, as the last definition of most branches here does.
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, QuickOrderRepositoryImpl::class, null, ModuleDefinitions(17), factoryKind), module)
			}

			6 -> {
				val module = p as Module
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = Kind.Singleton
				// DeviceIdProvider is a singleton, so the Google Pay definitions that resolve it
				// share one provider.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DeviceIdProvider::class, null, ModuleDefinitions(27), singletonKind)))
				val googlePayContext = PaymentContext::class
				val googlePayDestination = HolderContainer("adyenGooglePay", googlePayContext)
				// For a class named a.b.PaymentContext this gives
				// "a.b.PaymentContext_adyenGooglePay", which matches the holder's destination
				// name.
				val googlePayFactoryQualifier = named(googlePayContext.getFullName() + "_adyenGooglePay")
				val factoryKind = Kind.Factory
				// This is a one-link chain. The holder registration's result qualifies the
				// Definition built by FeatureModule(8) on the next line.
				val adyenGooglePayQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, HolderInstance::class, googlePayFactoryQualifier, ScopedViewModelFactory(googlePayDestination, 9), factoryKind),
					module, "adyenGooglePay"
				)
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, adyenGooglePayQualifier, FeatureModule(8), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, UiEventsHandler::class, null, ModuleDefinitions(28), factoryKind)))
				// GooglePayViewModel's TypeBinding is declared here, not in the payment branch. It
				// still shares the primary type with the other view-model bindings and is told
				// apart by its own type qualifier.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TypeBinding::class, TypeQualifier(GooglePayViewModel::class), FeatureModule(9), factoryKind)))
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, ScopedContextService::class, null, AppContextFactories(context, 9), factoryKind), module)
			}

			7 -> {
				val module = p as Module
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// Workers are looked up by type qualifier under the shared WorkerDefinition type.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WorkerDefinition::class, TypeQualifier(LogOpenAppWorker::class), AnalyticsFactories(0), factoryKind)))
				// OpenAppWorkScheduler is an unqualified factory built from the context holder, so
				// each request creates a new scheduler.
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, OpenAppWorkScheduler::class, null, AppContextFactories(context, 10), factoryKind), module)
			}

			8 -> {
				val module = p as Module
				// AppDataModule.module is included as a shared object. When id 3 includes this
				// branch's module, these definitions reach id 3 as well.
				module.includedModules.addAll(arrayOf(AppDataModule.module))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// This NotificationSettings Callback is a factory, unlike the DeviceSettings and
				// TrackingSettings callbacks.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Callback::class, TypeQualifier(NotificationSettings::class), DefinitionLambda(2), factoryKind)))
				// NotificationPublisher is the only definition in this branch built from the
				// context holder. The others come from DefinitionLambda or AnalyticsFactories.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NotificationPublisher::class, null, AppContextFactories(context, 11), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NotificationResourceMapper::class, null, DefinitionLambda(3), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ActionSubmitter::class, null, DefinitionLambda(4), factoryKind)))
				// NotificationAnalyticsSender is built by AnalyticsFactories, unlike its neighbours, which
				// use setup or context factories.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NotificationAnalyticsSender::class, null, AnalyticsFactories(21), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PushNotificationHandler::class, null, DefinitionLambda(5), factoryKind)))
				// NotificationHandler is qualified by the AppDataSyncTask type. A request must
				// pass that type qualifier to reach this factory.
				FactoryRegistration.subscribeWrapped(
					BeanDefinition(rootScope, NotificationHandler::class, TypeQualifier(AppDataSyncTask::class), DefinitionLambda(6), factoryKind), module
				)
			}

			// The order declarations live in their own method, which repeats the same cast and
			// throws ClassCastException when p is not a Module.
			9 -> declareOrderModule(p)

			10 -> {
				val module = p as Module
				val trackingModule = Module()
				// Id 11 fills trackingModule with the IntentLauncher and IntentResolver factories,
				// which are included before the tracking singletons below.
				ModuleDeclarations(context, 11).invoke(trackingModule)
				module.includedModules.addAll(arrayOf(trackingModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = Kind.Singleton
				// All three tracking definitions in this branch are singletons, so each is built
				// once through TrackingFactories 13, 14 and 15 and then shared.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, TrackingManager::class, null, TrackingFactories(13), singletonKind)))
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, Callback::class, TypeQualifier(TrackingSettings::class), TrackingFactories(14), singletonKind)))
				// TrackingConsent is registered through SingleRegistration rather than
				// indexPrimaryType. That matches how the order module registers its final
				// singleton.
				SingleRegistration.registerSingle(BeanDefinition(rootScope, TrackingConsent::class, null, TrackingFactories(15), singletonKind), module)
			}

			11 -> {
				val module = p as Module
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// Both intent definitions are factories built from the context holder with indices
				// 13 and 14, so each request gets a new object.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, IntentLauncher::class, null, AppContextFactories(context, 13), factoryKind)))
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, IntentResolver::class, null, AppContextFactories(context, 14), factoryKind), module)
			}

			12 -> {
				val module = p as Module
				val contentModule = Module()
				// Content store declarations, id 13, are nested. Id 13 registers only the
				// ContextStorage singleton.
				ModuleDeclarations(context, 13).invoke(contentModule)
				module.includedModules.addAll(arrayOf(contentModule))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = Kind.Singleton
				// ContentCache is a singleton, so every request shares one cache, while
				// ContentLoader below is a factory built anew for each request.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, ContentCache::class, null, ContentFactories(8), singletonKind)))
				val factoryKind = Kind.Factory
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, ContentLoader::class, null, ContentFactories(9), factoryKind), module)
			}

			13 -> {
				val module = p as Module
				val rootScope = ScopeRegistry.rootScopeQualifier
				val singletonKind = Kind.Singleton
				// This branch declares nothing else. When id 12 includes it, ContextStorage
				// becomes a single shared instance built from the context holder.
				SingleRegistration.registerSingle(BeanDefinition(rootScope, ContextStorage::class, null, AppContextFactories(context, 18), singletonKind), module)
			}

			else -> {
				val module = p as Module
				// An empty Module is included, so this branch adds no definitions from
				// an included module.
				module.includedModules.addAll(arrayOf(Module()))
				val rootScope = ScopeRegistry.rootScopeQualifier
				val factoryKind = Kind.Factory
				// AddressSearch is an unqualified factory, while LocationSource on the next
				// definition is a singleton shared by its consumers.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AddressSearch::class, null, LocationFactories(0), factoryKind)))
				val singletonKind = Kind.Singleton
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, LocationSource::class, null, LocationFactories(1), singletonKind)))
				// This Callback is qualified by LocationSettings and is a factory, so each request
				// gets a new callback.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Callback::class, TypeQualifier(LocationSettings::class), LocationFactories(2), factoryKind)))
				// GeocoderHolder and DeviceSettings2 are singletons built from the context
				// holder, while the use cases below are factories.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, GeocoderHolder::class, null, AppContextFactories(context, 19), singletonKind)))
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScope, DeviceSettings2::class, null, AppContextFactories(context, 20), singletonKind)))
				// Single-step chain: the NoOpHandler registration's result qualifies the map
				// DestinationFactory on the next step.
				val mapNavigationQualifier = DefinitionRegistration.registerFactory(
					BeanDefinition(rootScope, NoOpHandler::class, null, LocationFactories(3), factoryKind), module, "mapNavigation"
				)
				// The map Definition is built by DestinationFactory(3) and carries the NoOpHandler
				// registration's result as its qualifier. Indexed directly, it ends that one-step
				// chain.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, Definition::class, mapNavigationQualifier, DestinationFactory(3), factoryKind)))
				// The pickup and GPS factories, with LocationFactories 4 and 5, take no qualifier.
				// GeocodeAddressUseCase, with index 6, ends the branch through subscribeWrapped.
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, BestPickupPointInteractorImpl::class, null, LocationFactories(4), factoryKind)))
				module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, GpsPositionUseCase::class, null, LocationFactories(5), factoryKind)))
				FactoryRegistration.subscribeWrapped(BeanDefinition(rootScope, GeocodeAddressUseCase::class, null, LocationFactories(6), factoryKind), module)
			}
		}
	}
}
