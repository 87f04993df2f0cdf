/*
 * Produces the values returned by Koin definitions in the feature modules. It receives the
 * resolving Scope and ParametersHolder and returns one value per caseIndex. Most cases hand back a
 * destination object. Others wrap a provider, built from the scope and often from the parameters,
 * in a named Definition or a ProviderHolder. GlobalDestinations uses indices 0 and 1.
 */
package app.di.features

import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import oblavel.destination.ActivationWaitingDestination
import oblavel.destination.CancellationDestination
import oblavel.destination.PotentialSavingsDestination
import oblavel.destination.PromoDestination
import oblavel.destination.PromoUnauthorizedDestination
import oblavel.destination.SubscriptionDestination
import oblavel.destination.TrialSubscriptionDestination
import app.afterorder.payment.PaymentResultHolder
import app.di.ParamFactory
import app.di.modules.ViewModelFactory
import app.di14.LazyResourceHolder
import app.di2.FeatureDefinitions
import app.di8.DependencyProvider
import app.gallery.route.GalleryRoute
import app.holder.Definition
import app.holder.ProviderHolder
import app.messaging.FunctionScreenRestorer
import app.navigation.dispatch.BillingInfoDestination
import app.navigation.dispatch.TermsDestination
import valrotec.ValroTecDestination
import valrotec.FastValroTecDestination
import valrotec.LockerReservationDestination
import discussion.DiscussionPostDestination
import discussion.DiscussionWriteDestination
import settings2.TypeBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Definition bodies for the feature modules; caseIndex selects which one runs.
class FeatureBindings(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Any index outside 0 to 28 falls through to a new LazyResourceHolder rather than failing.
        when(caseIndex) {
            // Destination cases return the referenced value without constructing anything, so
            // every call yields the same value. Cases 12 and 28 differ: they create a new
            // GalleryRoute or PaymentResultHolder on each call.
            0 -> return BillingInfoDestination
            1 -> return TermsDestination
            2 -> return DiscussionPostDestination
            3 -> return DiscussionWriteDestination
            // Only the scope reaches FeatureDefinitions here; the parameters are not forwarded.
            4 -> return ProviderHolder(FeatureDefinitions(scope, 27))
            5 -> return SubscriptionDestination
            6 -> return CancellationDestination
            7 -> return PromoDestination
            8 -> return PromoUnauthorizedDestination
            9 -> return ActivationWaitingDestination
            10 -> return PotentialSavingsDestination
            11 -> return TrialSubscriptionDestination
            12 -> return GalleryRoute()
            // Pairs the GalleryViewModel class with a restorer built over a factory that draws on
            // the current scope.
            13 -> return TypeBinding(GalleryViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 26)))
            14 -> return ValroTecDestination
            15 -> return FastValroTecDestination
            16 -> return LockerReservationDestination
            // Each Definition pairs a provider with the name given beside it. Cases 17 to 23, 25
            // and 26 forward both the scope and the params to their provider.
            17 -> return Definition(FeatureDefinitions(scope, params, 28), "updateSubscription")
            18 -> return Definition(FeatureDefinitions(scope, params, 29), "orderPayment")
            19 -> return Definition(DependencyProvider(scope, params, 0), "subscriptionPaymentMethods")
            20 -> return Definition(DependencyProvider(scope, params, 1), "calmeVanPromotionForSubscriptionQuickOrder")
            21 -> return Definition(DependencyProvider(scope, params, 2), "failedPaymentDialog")
            22 -> return Definition(DependencyProvider(scope, params, 3), "quickOrderSuccess")
            23 -> return Definition(DependencyProvider(scope, params, 4), "fastOrderCreate")
            // ParamFactory receives only its index, with neither the scope nor the parameters.
            24 -> return Definition(ParamFactory(21), "installmentsCalculatorOrder")
            25 -> return Definition(DependencyProvider(scope, params, 5), "removeOrderInstallments")
            26 -> return Definition(DependencyProvider(scope, params, 8), "processPayment")
            27 -> return Definition(ParamFactory(23), "installmentsCalculatorDetail")
            28 -> return PaymentResultHolder()
            else -> return LazyResourceHolder()
        }
    }
}
