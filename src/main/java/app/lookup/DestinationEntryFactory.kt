/*
 * Maps an integer kind, fixed at construction, to one object each time the instance is invoked
 * with a Koin Scope and ParametersHolder. Kinds 0, 4 to 12 and 16 build a TypeBinding that pairs a
 * view model class with a FunctionScreenRestorer wrapped around a ViewModelFactory holding the
 * same scope. The other kinds give destination or screen objects, some newly constructed and some
 * read from a shared instance property. Registration code such as globalDestinations creates one
 * factory per kind, so the kinds it passes must match the branches here.
 */
package app.lookup

import address.delivery.screens.AddressDeliveryScreen
import app.catalog.bridge.AvailabilityFilterRoute
import app.catalog.bridge.CatalogDestination
import app.catalog.bridge.CategoryCatalogRoute
import app.catalog.bridge.CategoryDirectoryRoute
import app.catalog.bridge.ExplanationPriceDestination
import app.catalog.bridge.LocalTitleDestination
import app.catalog.bridge.ParamListDestination
import app.catalog.bridge.ProductListDestination
import app.catalog.bridge.SuggestDestination
import app.complaint.guide2.MelmeTecOrderDestination
import app.complaint.guide2.MelmeTecPlaceDestination
import app.complaint.guide2.MelmeTecProductDestination
import app.delayedpayment.userinfo.DelayedPaymentUserInfoDestination
import app.delivery2.DeliveryPaymentRoute
import app.feedback5.FeedbackDestination
import app.messaging.FunctionScreenRestorer
import app.navigation.destinations.AdminLoginDestination
import app.navigation.destinations.LogoutDialogDestination
import app.navigation.destinations.RegisterDestination
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings2.TypeBinding
import app.lookup.ViewModelFactory

/**
 * EN: Creates, chosen by kind, either a view model factory binding or a feature destination/entry instance.
 * CZ: Podle druhu vytváří buď binding továrny view modelu, nebo instanci destinace či vstupu funkce.
 */
class DestinationEntryFactory(
    @JvmField val kind: Int,
) : (Any, Any) -> Any {
    /**
     * Both arguments are typed Any to fit the function type. The casts below throw
     * ClassCastException unless the caller passes a Scope first and a ParametersHolder second, so
     * argument order matters.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // The kind is matched on every call, so for constructor branches one factory yields a
        // fresh object per call; for example, DestinationEntryFactory(2) returns a new
        // RegisterDestination each time.
        return when (kind) {
            // The second ViewModelFactory argument is its own sequence, 0..10, separate from kind;
            // for example kind 4 pairs with creator 1. Both numbers must be kept in step when a
            // binding is added or moved.
            0 -> TypeBinding<RegisterViewModel, RegisterViewModel>(RegisterViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 0)))
            // Kinds 1, 2 and 3 are the ones globalDestinations registers, each keyed by the class
            // its branch constructs.
            1 -> AdminLoginDestination()
            2 -> RegisterDestination()
            3 -> LogoutDialogDestination()
            4 -> TypeBinding<LoginViewModel, LoginViewModel>(LoginViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 1)))
            5 -> TypeBinding<AdminLoginViewModel, AdminLoginViewModel>(AdminLoginViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 2)))
            6 -> TypeBinding<LogoutViewModel, LogoutViewModel>(LogoutViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 3)))
            // Kinds 7 to 12 cover the address delivery view models. From kind 4 through 12 the
            // creator number is always the kind minus 3; for example, kind 9 passes 6.
            7 -> TypeBinding<DeliveryTimeViewModel, DeliveryTimeViewModel>(DeliveryTimeViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 4)))
            8 -> TypeBinding<DeliveryVariantsViewModel, DeliveryVariantsViewModel>(DeliveryVariantsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 5)))
            9 -> TypeBinding<PrilaNorViewModel, PrilaNorViewModel>(PrilaNorViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 6)))
            10 -> TypeBinding<AddressDeliveryViewModel, AddressDeliveryViewModel>(AddressDeliveryViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 7)))
            11 -> TypeBinding<ConfirmDeliveryAddressViewModel, ConfirmDeliveryAddressViewModel>(ConfirmDeliveryAddressViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 8)))
            12 -> TypeBinding<SelectDeliveryAddressViewModel, SelectDeliveryAddressViewModel>(SelectDeliveryAddressViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 9)))
            13 -> AddressDeliveryScreen()
            // Unlike the neighbouring branches, this returns DelayedPaymentUserInfoDestination
            // itself rather than a constructor call or an instance property.
            14 -> DelayedPaymentUserInfoDestination
            15 -> FeedbackDestination.instance
            // Kind 16 breaks the kind-minus-3 pattern: creator 10 follows creator 9 at kind 12,
            // because kinds 13 to 15 return no binding.
            16 -> TypeBinding<DeliveryPaymentViewModel, DeliveryPaymentViewModel>(DeliveryPaymentViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 10)))
            17 -> DeliveryPaymentRoute()
            // Kinds 18 to 28 and the else branch return each destination's instance property, so
            // repeated calls hand back whatever that property holds rather than a new object.
            18 -> CatalogDestination.instance
            19 -> CategoryCatalogRoute.instance
            20 -> CategoryDirectoryRoute.instance
            21 -> LocalTitleDestination.instance
            22 -> ExplanationPriceDestination.instance
            23 -> ProductListDestination.instance
            24 -> AvailabilityFilterRoute.instance
            25 -> ParamListDestination.instance
            26 -> SuggestDestination.instance
            27 -> MelmeTecOrderDestination.instance
            // Any kind outside 0 to 28, including negative values, reaches the else branch and
            // yields MelmeTecProductDestination.instance without an error.
            28 -> MelmeTecPlaceDestination.instance
            else -> MelmeTecProductDestination.instance
        }
    }
}
