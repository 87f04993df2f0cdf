/*
 * Provides one reusable Koin definition body in which the integer kind, fixed at construction,
 * decides what each call builds. It can build screen destinations, a search entry, a form,
 * view-model factories that wrap nested factories, or named provider factories for dialogs and
 * forms. The Scope and ParametersHolder that Koin passes in reach only the nested ScopedFactory
 * and ScopedParametersFactory wrappers, and every other kind ignores them. Results are typed Any,
 * so the registering code must cast them.
 */
package app.feature.destinations

import app.setup.initializers.AppRatingDestination
import app.setup.initializers.AppUpdateDestination
import app.setup.initializers.IntroLoginDestination
import app.setup.initializers.NewsInfoDestination
import app.setup.initializers.SelroZaDestination
import app.dialog.DialogFactory
import app.factories.ScopedFactory
import app.factories.ScopedParametersFactory
import app.form2.SecurityCodeComplementForm
import app.holder.Definition
import app.lookup.ProviderFactory
import app.lookup.ViewModelFactory
import app.paymentcard.intent.CyleFenDestination
import app.paymentcard.intent.NewPaymentCardDestination
import app.paymentcard.intent.PaymentCardListDestination
import app.paymentcard.intent.PaymentCardPickerDestination
import app.paymentcard.intent.SecurityCodeDestination
import app.provider.IndexedFactory
import app.search.SearchEntry
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import delivery.destinations.DeliveryOptionsDestination
import delivery.destinations.DeliveryReservationDestination
import delivery.destinations.LowerBoxInfoDestination
import delivery.destinations.QuaviDexDestination
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared definition body; kind selects which entry or factory is produced.
class DestinationFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Kinds 0–9, 15 and all provider and view-model kinds build a new object on every call, while
     * kinds 10–14 and 16–20 return the referenced value itself with no constructor call.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = when (kind) {
        0 -> SecurityCodeComplementForm()
        1 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 20), "pickupPlaceForm")
        // Unlike kinds 3–5, this view-model definition wraps a DialogFactory, which receives
        // neither the scope nor the parameters.
        2 -> ViewModelFactory(LowerBoxViewModel::class.java, Definition(DialogFactory(26)))
        3 -> ViewModelFactory(DeliveryOptionsViewModel::class.java, Definition(ScopedFactory(scope, 16)))
        4 -> ViewModelFactory(QuaviDexViewModel::class.java, Definition(ScopedFactory(scope, 17)))
        5 -> ViewModelFactory(DeliveryReservationViewModel::class.java, Definition(ScopedFactory(scope, 18)))
        6 -> DeliveryOptionsDestination()
        7 -> QuaviDexDestination()
        8 -> DeliveryReservationDestination()
        9 -> LowerBoxInfoDestination()
        10 -> CyleFenDestination
        11 -> NewPaymentCardDestination
        12 -> SecurityCodeDestination
        13 -> PaymentCardListDestination
        14 -> PaymentCardPickerDestination
        15 -> SearchEntry()
        16 -> AppUpdateDestination
        17 -> SelroZaDestination
        18 -> IntroLoginDestination
        19 -> NewsInfoDestination
        20 -> AppRatingDestination
        21 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 22), "updateOrderInstallments")
        22 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 21), "productAvailabilityDialog")
        // Kinds 23 and 24 wrap an IndexedFactory, which gets no scope or parameters, unlike the
        // other provider kinds.
        23 -> ProviderFactory(IndexedFactory(19), "prideRexDialog")
        24 -> ProviderFactory(IndexedFactory(20), "verifiedUserPaymentInfoDialog")
        25 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 23), "delayedPaymentPausedDialog")
        26 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 24), "delayedPaymentDebtLimitExceededDialog")
        27 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 25), "verifiedUserPaymentAuthenticationDialog")
        // Kind 28 is the last explicit case. Any other kind, including negative values or 29 and
        // above, falls through to the verifiedUserPaymentConditionCheckDialog provider instead of
        // failing.
        28 -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 26), "delayedPaymentUserDoesntMetConditionsDialog")
        else -> ProviderFactory(ScopedParametersFactory(scope, parameterHolder, 27), "verifiedUserPaymentConditionCheckDialog")
    }
}
