/*
 * Maps an integer kind to one entry for a Koin module. An entry is a provider wrapped in
 * ProviderHolder or Definition, a view-model class bound through TypeBinding to a
 * FunctionScreenRestorer around a numbered factory, or a plain key or destination object. The
 * DependencyProvider and ParamFactory instances created here do no lookups when built; they keep
 * their numbers, and the provider keeps the scope, for later invocation. params reaches only kinds
 * 8 and 15, where DependencyProvider discards it.
 */
package app.di8

import settings2.TypeBinding
import chat.ChatDestination
import chatkeys.ChatContentKey
import chatkeys.ContentKey
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import paymentresult.PaymentResultViewModel
import app.holder.Definition
import app.holder.ProviderHolder
import org.koin.core.scope.Scope
import app.di.ParamFactory
import org.koin.core.parameter.ParametersHolder
import app.payment.navigation.AfterOrderDestination
import app.payment.navigation.GooglePayDestination
import app.payment.navigation.OrderConfirmationDestination
import app.payment.navigation.PaymentGatewayDestination
import app.payment.navigation.PaymentStartDestination
import app.payment.navigation.QuickOrderConfirmationDestination
import app.payment.navigation.QuickOrderDestination
import app.payment.navigation.SubscriptionQuickOrderDestination
import app.payment.navigation.SubscriptionPaymentMethodDestination
import app.messaging.FunctionScreenRestorer
import app.di.modules.ViewModelFactory as ModulesViewModelFactory

/**
 * Builds the module entry selected by [kind].
 */
class FeatureModule(val kind: Int) : Function2<Scope, ParametersHolder, Any> {

	/**
	 * The kind numbers here are independent of those in DependencyProvider and the factories; kind
	 * 0 hands DependencyProvider the number 9, so renumbering either side must keep these pairs in
	 * step. Any kind above 28 or below 0 returns QuickOrderConfirmationDestination.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
		// The provider only captures scope here; PaymentDestinationFactory and
		// ServerConfigRepository are resolved when it is invoked, not when this entry is built.
		0 -> {
			val provider = DependencyProvider(scope, 9)
			ProviderHolder(provider)
		}

		// Each view-model branch pairs a class with a factory number. The class object is
		// TypeBinding's first argument, and let only passes the new FunctionScreenRestorer in as
		// the second.
		1 -> {
			val viewModelClass = PaymentResultViewModel::class.java
			// Kinds 1 to 3 use ModulesViewModelFactory with 27 to 29, while the later view models
			// use ViewModelFactory counting up from 0; the two numberings are separate.
			val factory = ModulesViewModelFactory(scope, 27)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		2 -> {
			val viewModelClass = AfterOrderPaymentViewModel::class.java
			val factory = ModulesViewModelFactory(scope, 28)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		3 -> {
			val viewModelClass = OblaVelPaymentMethodViewModel::class.java
			val factory = ModulesViewModelFactory(scope, 29)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		4 -> {
			val viewModelClass = QuickOrderViewModel::class.java
			// The ViewModelFactory numbers run without gaps from 0 at kind 4 to 10 at kind 20,
			// skipping kinds that are not view models, so the next free number is 11.
			val factory = ViewModelFactory(scope, 0)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		5 -> {
			val viewModelClass = OblaVelOrderViewModel::class.java
			val factory = ViewModelFactory(scope, 1)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		6 -> {
			val viewModelClass = QuickOrderConfirmationViewModel::class.java
			val factory = ViewModelFactory(scope, 2)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		7 -> {
			val viewModelClass = InstallmentsCalculatorViewModel::class.java
			val factory = ViewModelFactory(scope, 3)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		8 -> {
			// params is passed, but DependencyProvider's secondary constructor drops it, so this
			// is the same as the two-argument form; kind 11 yields PaymentNavigationAction with
			// the number 1.
			val provider = DependencyProvider(scope, params, 11)
			Definition(provider, "adyenGooglePay")
		}

		9 -> {
			val viewModelClass = GooglePayViewModel::class.java
			val factory = ViewModelFactory(scope, 4)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		10 -> {
			// Unlike the other Definition branches, this one uses neither scope nor params;
			// ParamFactory receives only the fixed 24.
			val paramFactory = ParamFactory(24)
			Definition(paramFactory, "addSharedCommodityList")
		}

		11 -> {
			val viewModelClass = ShoppingListViewModel::class.java
			val factory = ViewModelFactory(scope, 5)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		12 -> {
			val viewModelClass = ShoppingListPickerViewModel::class.java
			val factory = ViewModelFactory(scope, 6)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		// Kinds 13, 14 and 18 build a new object per call with no lookups.
		13 -> ChatContentKey()
		14 -> ContentKey()
		15 -> {
			// Kind 12 makes the provider build ActionCommandFactory from ChatRouter; params is
			// dropped as in kind 8.
			val provider = DependencyProvider(scope, params, 12)
			Definition(provider, "chatbotInitializeChat")
		}

		16 -> {
			val viewModelClass = ChatDetailViewModel::class.java
			val factory = ViewModelFactory(scope, 7)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		17 -> {
			val viewModelClass = ArchiveViewModel::class.java
			val factory = ViewModelFactory(scope, 8)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		18 -> ChatDestination()
		19 -> {
			val viewModelClass = AnnouncementViewModel::class.java
			val factory = ViewModelFactory(scope, 9)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		20 -> {
			val viewModelClass = NoticeViewModel::class.java
			val factory = ViewModelFactory(scope, 10)
			FunctionScreenRestorer(factory).let { TypeBinding(viewModelClass, it) }
		}

		// Kinds 21 to 28 each return a new destination object built without arguments, touching
		// neither scope nor params.
		21 -> QuickOrderDestination()
		22 -> AfterOrderDestination()
		23 -> SubscriptionPaymentMethodDestination()
		24 -> SubscriptionQuickOrderDestination()
		25 -> PaymentGatewayDestination()
		26 -> PaymentStartDestination()
		27 -> GooglePayDestination()
		28 -> OrderConfirmationDestination()
		else -> QuickOrderConfirmationDestination()
	}
}
