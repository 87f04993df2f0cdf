/*
 * Maps an integer kind to one newly built collaborator, whose constructor inputs are looked up in
 * a Koin scope only when invoke runs. The object holds just the scope and the number, so it acts
 * as a deferred factory: FeatureModule creates it with a kind and passes it on, and nothing is
 * resolved until it is invoked. The result is typed Any, so whoever invokes it must already know
 * which concrete type that kind produces.
 */
package app.di8

import action.ActionHandler
import app.coroutine3.ActionCommandFactory
import app.box2box.Box2BoxRepository
import app.order.serialization.PaymentDestinationFactory
import cachecontrol.CacheControl
import app.catalog.placeholder.CatalogPlaceholder
import app.checkout2.FailedPaymentActionResolver
import app.checkout2.PaymentActionResolver
import app.checkout2.QuickOrderActionResolver
import app.checkout2.WebViewPaymentUriHandler
import chat.ChatRouter
import infodialog.InfoDialogRepository
import featureflag.FeatureFlagRepository
import flagcheck.FeatureFlagChecker
import flagcheck.FeatureFlagObserver
import flagcheck.FeatureFlagReader
import flagcheck.FeatureFlagWriter
import app.events.FeatureFlagProvider
import app.form.FormService
import org.koin.core.scope.Scope
import app.ui.message.EventMessagePresenter
import orderdata.OrderRepository
import app.navigation20.OrderFormSubmitAction
import app.navigation20.OrderNavigationAction
import app.navigation20.OrderRepositoryCleanupAction
import app.order.complaint.OrderCommandFactory
import ordernavigation.OrderNavigationRouter
import orders.OrdersNavigationRouter
import org.koin.core.parameter.ParametersHolder
import payment.actions.PaymentNavigationAction
import app.afterorder.payment.PaymentResultHolder
import app.dialog.command.InfoPopupCommandFactory
import app.dialog.command.WarningPopupCommandFactory
import serverconfig.ServerConfigRepository
import couriertracking.CourierTrackingRouter
import app.web.navigation.WebRouterActionHandler
import webnavigation.WebNavigationRouter

/**
 * Resolves the dependency selected by [kind] from [scope].
 */
class DependencyProvider(val scope: Scope, val kind: Int) : Function0<Any> {

	// The parameters are accepted but not used.
	constructor(scope: Scope, params: ParametersHolder, kind: Int) : this(scope, kind)

	/**
	 * Every call repeats its lookups and constructs a new object; whether the looked-up services
	 * are shared depends on how they are registered in the scope. Each lookup passes a null
	 * qualifier, so it asks for the unqualified definition of that type. Koin throws when no such
	 * definition exists, and the as cast throws ClassCastException if a different type comes back.
	 */
	override fun invoke(): Any = when (kind) {
		// Kinds 0, 1 and 3 build PaymentActionResolver and pass the kind number itself as the
		// second argument. Kind 2 sits between them with a different type, so the numbers used for
		// that argument are 0, 1 and 3 with no 2.
		0 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentActionResolver(cache, 0)
		}

		1 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentActionResolver(cache, 1)
		}

		// This is the only branch that needs three services, and the only use of
		// PaymentResultHolder and CatalogPlaceholder.
		2 -> {
			val dialogRepository = scope.get(InfoDialogRepository::class, null) as InfoDialogRepository
			val paymentResultHolder = scope.get(PaymentResultHolder::class, null) as PaymentResultHolder
			val catalogPlaceholder = scope.get(CatalogPlaceholder::class, null) as CatalogPlaceholder
			FailedPaymentActionResolver(dialogRepository, paymentResultHolder, catalogPlaceholder)
		}

		3 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentActionResolver(cache, 3)
		}

		// QuickOrderActionResolver takes the same factory as the payment resolvers but no number.
		4 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			QuickOrderActionResolver(cache)
		}

		// ActionHandler is built under kinds 5, 18, 23 and 27, each with a different pair of
		// services, so the kind alone decides which constructor overload runs.
		5 -> {
			val formService = scope.get(FormService::class, null) as FormService
			val cacheControl = scope.get(CacheControl::class, null) as CacheControl
			ActionHandler(formService, cacheControl)
		}

		// Kinds 6, 7 and 8 build identical PaymentNavigationAction(cache, 2) objects, and kinds 10
		// and 11 both pass 1, so within each group the choice of kind does not change the result.
		6 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentNavigationAction(cache, 2)
		}

		7 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentNavigationAction(cache, 2)
		}

		8 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentNavigationAction(cache, 2)
		}

		// FeatureModule kind 0 requests this kind, and it is the only branch that reads
		// ServerConfigRepository.
		9 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			val serverConfigRepository = scope.get(ServerConfigRepository::class, null) as ServerConfigRepository
			WebViewPaymentUriHandler(cache, serverConfigRepository)
		}

		10 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentNavigationAction(cache, 1)
		}

		// FeatureModule kind 8 requests this kind.
		11 -> {
			val cache = scope.get(PaymentDestinationFactory::class, null) as PaymentDestinationFactory
			PaymentNavigationAction(cache, 1)
		}

		// Kinds 12, 13 and 28 all produce ActionCommandFactory, fed by ChatRouter,
		// CourierTrackingRouter and OrderRepository respectively; FeatureModule kind 15 requests
		// kind 12.
		12 -> {
			val commandSource = scope.get(ChatRouter::class, null) as ChatRouter
			ActionCommandFactory(commandSource)
		}

		13 -> {
			val actionSource = scope.get(CourierTrackingRouter::class, null) as CourierTrackingRouter
			ActionCommandFactory(actionSource)
		}

		// Kinds 14 and 19 to 22 each wrap the same FeatureFlagRepository lookup in a different
		// type.
		14 -> {
			val featureFlagRepository = scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
			FeatureFlagProvider(featureFlagRepository)
		}

		15 -> {
			val webNavigationRouter = scope.get(WebNavigationRouter::class, null) as WebNavigationRouter
			WebRouterActionHandler(webNavigationRouter)
		}

		16 -> {
			val dialogRepository = scope.get(InfoDialogRepository::class, null) as InfoDialogRepository
			InfoPopupCommandFactory(dialogRepository)
		}

		17 -> {
			val dialogRepository = scope.get(InfoDialogRepository::class, null) as InfoDialogRepository
			WarningPopupCommandFactory(dialogRepository)
		}

		18 -> {
			val box2BoxRepository = scope.get(Box2BoxRepository::class, null) as Box2BoxRepository
			val eventMessagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
			ActionHandler(box2BoxRepository, eventMessagePresenter)
		}

		19 -> {
			val featureFlagRepository = scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
			FeatureFlagReader(featureFlagRepository)
		}

		20 -> {
			val featureFlagRepository = scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
			FeatureFlagObserver(featureFlagRepository)
		}

		21 -> {
			val featureFlagRepository = scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
			FeatureFlagChecker(featureFlagRepository)
		}

		22 -> {
			val featureFlagRepository = scope.get(FeatureFlagRepository::class, null) as FeatureFlagRepository
			FeatureFlagWriter(featureFlagRepository)
		}

		23 -> {
			val formService = scope.get(FormService::class, null) as FormService
			val eventMessagePresenter = scope.get(EventMessagePresenter::class, null) as EventMessagePresenter
			ActionHandler(formService, eventMessagePresenter)
		}

		24 -> {
			// OrderNavigationRouter and OrdersNavigationRouter are separate types: kinds 24 and 27
			// use the first, kind 26 the second. Kind 24 also passes a fixed 5, and kind 26 a
			// fixed 0.
			val orderNavigationRouter = scope.get(OrderNavigationRouter::class, null) as OrderNavigationRouter
			OrderCommandFactory(orderNavigationRouter, 5)
		}

		25 -> {
			// Kinds 25 and 28 and the else branch all resolve OrderRepository.
			val orderFormRepository = scope.get(OrderRepository::class, null) as OrderRepository
			OrderFormSubmitAction(orderFormRepository)
		}

		26 -> {
			val ordersNavigationRouter = scope.get(OrdersNavigationRouter::class, null) as OrdersNavigationRouter
			OrderNavigationAction(ordersNavigationRouter, 0)
		}

		27 -> {
			val formService = scope.get(FormService::class, null) as FormService
			val orderNavigationRouter = scope.get(OrderNavigationRouter::class, null) as OrderNavigationRouter
			ActionHandler(formService, orderNavigationRouter)
		}

		28 -> {
			val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
			ActionCommandFactory(orderRepository)
		}

		else -> {
			// Every kind outside 0 to 28, including negatives and 29 upward, lands here, so an
			// unknown kind yields OrderRepositoryCleanupAction instead of raising an error.
			val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
			OrderRepositoryCleanupAction(orderRepository)
		}
	}
}
