/*
 * Builds one registration object per index when called with a Koin scope and parameters. Depending
 * on the index, it returns one of four things: an EntryModel, a TypeBinding that pairs a view
 * model class with a FunctionScreenRestorer wrapping a factory, a newly built destination, or
 * PlusRoute. The scope is handed on only to the factory wrappers inside the bindings, and the
 * parameters are never read. Every index outside 0 to 28, including negatives, falls through to a
 * remote config destination.
 */
package app.registry3

import app.lookup.ViewModelFactory
import app.messaging.FunctionScreenRestorer
import app.navigation.destination4.CashbackDestination
import app.navigation.destination4.DelayedPaymentDestination
import app.navigation.destination4.DeliveryAddressesDestination
import app.navigation.destination4.GalsaLixDestination
import app.navigation.destination4.DisclaimerDestination
import app.navigation.destination4.NeoDestination
import app.navigation.destination4.PrideRexDestination
import app.navigation.destination4.TransportServicesDestination
import app.navigation.destination4.VerifiedUserAuthenticationSelectDestination
import app.navigation.destination4.VerifiedUserPaymentConditionsDestination
import app.navigation.destination4.VerifiedUserPaymentDestination
import app.navigation.destination4.VerifiedUserPaymentFailedDestination
import app.navigation.destination4.VerifiedUserReAuthenticationDestination
import content.FactorySupplier
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import dialogs.DialogFactory
import entries.EntryModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import plus.PlusRoute
import remoteconfig.RemoteConfigDestination
import remoteconfig.menu.RemoteConfigViewModel
import settings2.TypeBinding

// Each index stands for one registered factory, view model binding or destination entry.
class DefinitionFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Implementing Function2 lets an instance stand wherever a Koin definition of the form
     * Scope.(ParametersHolder) -> Any is expected, with the index fixed at construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The index is checked on every call, and each branch except PlusRoute constructs new
        // objects, so repeated calls never share instances.
        return when (index) {
            // The key string and the number given to FactorySupplier are fixed here and do not
            // depend on the scope or parameters.
            0 -> EntryModel(FactorySupplier(21), "transportServices")
            // The ViewModelFactory numbers run consecutively and skip index 6. For example, index
            // 1 maps to 19 and index 5 maps to 23 (index plus 18). Index 7 maps to 24 and index 12
            // maps to 29 (index plus 17).
            1 -> TypeBinding(
                PrideRexViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 19))
            )
            2 -> TypeBinding(
                ObroRenViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 20))
            )
            3 -> TypeBinding(
                CashbackViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 21))
            )
            4 -> TypeBinding(
                GalsaLixViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 22))
            )
            5 -> TypeBinding(
                DelayedPaymentViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 23))
            )
            // This is the only binding whose factory is built without the scope; it uses
            // DialogFactory(27) in place of a ViewModelFactory.
            6 -> TypeBinding(
                DeliveryAddressesViewModel::class.java,
                FunctionScreenRestorer(DialogFactory(27))
            )
            7 -> TypeBinding(
                VerifiedUserPaymentViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 24))
            )
            8 -> TypeBinding(
                VerifiedUserPaymentConditionsViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 25))
            )
            9 -> TypeBinding(
                VerifiedUserPaymentFailedViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 26))
            )
            10 -> TypeBinding(
                VerifiedUserAuthenticationSelectViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 27))
            )
            11 -> TypeBinding(
                VerifiedUserReAuthenticationViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 28))
            )
            12 -> TypeBinding(
                DisclaimerViewModel::class.java,
                FunctionScreenRestorer(ViewModelFactory(scope, 29))
            )
            // This binding, like the one at index 28, uses RegistryViewModelFactory from this
            // package, with numbers 0 and 1 respectively, in place of ViewModelFactory.
            13 -> TypeBinding(
                TransportServicesViewModel::class.java,
                FunctionScreenRestorer(RegistryViewModelFactory(scope, 0))
            )
            // Indices 14 to 26 list destinations in the same order as the view model bindings at 1
            // to 13, so PrideRex sits 13 places after its binding.
            14 -> PrideRexDestination()
            15 -> NeoDestination()
            16 -> CashbackDestination()
            17 -> GalsaLixDestination()
            18 -> DelayedPaymentDestination()
            19 -> DeliveryAddressesDestination()
            20 -> VerifiedUserPaymentDestination()
            21 -> VerifiedUserPaymentConditionsDestination()
            22 -> VerifiedUserPaymentFailedDestination()
            23 -> VerifiedUserAuthenticationSelectDestination()
            24 -> VerifiedUserReAuthenticationDestination()
            25 -> DisclaimerDestination()
            26 -> TransportServicesDestination()
            // PlusRoute is returned as referenced rather than constructed, so repeated calls for
            // index 27 yield the same value.
            27 -> PlusRoute
            // The remote config binding sits at 28, and its destination is the else branch. So
            // index 29, 100 or -1 each return a new RemoteConfigDestination.
            28 -> TypeBinding(
                RemoteConfigViewModel::class.java,
                FunctionScreenRestorer(RegistryViewModelFactory(scope, 1))
            )
            else -> RemoteConfigDestination()
        }
    }
}
