/*
 * Maps a fixed integer case index to the object a dependency definition should produce, so one
 * class can back many registrations. Each call switches on caseIndex. Some cases return shared
 * destination instances. Others wrap a DestinationFactory or a ScopedDestinationFactory in a
 * Definition under a string key. Others pair a view model class with a ViewModelCreator in a
 * ViewModelFactory. The last cases build new form objects. The Scope and ParametersHolder
 * arguments matter only to the scoped cases.
 */
package app.config8

import app.accessor.DetailReviewListDestination
import app.accessor.DetailWriteReviewDestination
import app.accessor.MyReviewListDestination
import app.accessor.ReportReviewEntry
import app.complaint.guide2.MelmeTecDestination
import app.courier.tracking.CourierTrackingRouter
import app.factory.ScopedDestinationFactory
import app.factory.ScopedViewModelFactory
import app.feature.container.ContainerEntryFirst
import app.feature.container.ContainerEntrySecond
import app.form2.CyleFenForm
import app.form2.NewPaymentCardForm
import app.holder.Definition
import app.lookup.ViewModelFactory
import app.navigation.screen.DestinationFactory
import app.viewmodel.ViewModelCreator
import app.web.nav.ComplaintDetailRenderer
import app.web.nav.UrlInfoProxyDestination
import app.web.nav.WebDestination
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing the function type lets an instance be used directly wherever a (Scope,
 * ParametersHolder) -> Any? function is accepted, with caseIndex fixed at construction.
 */
internal class EntryFactory(private val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(s: Scope, p: ParametersHolder): Any? {
        // Every index outside 0 to 28, including negatives, falls to else. For example, caseIndex
        // 29 or -1 both yield a new NewPaymentCardForm.
        return when (caseIndex) {
            0 -> MelmeTecDestination.instance
            1 -> ComplaintDetailRenderer.instance
            2 -> WebDestination.instance
            3 -> UrlInfoProxyDestination.instance
            4 -> CourierTrackingRouter.instance
            // The plain DestinationFactory ignores s and p. The ScopedDestinationFactory cases
            // capture both, so their result depends on the scope and parameters of this call.
            5 -> Definition(DestinationFactory(17), "servicesAddition")
            6 -> Definition(ScopedDestinationFactory(s, p, 2), "servicesAdditionSubmit")
            // The view model cases capture only the scope s; the parameters p are not passed to
            // ScopedViewModelFactory.
            7 -> ViewModelFactory(
                AdditionalServicesViewModel::class.java,
                ViewModelCreator(ScopedViewModelFactory(s, 11)),
            )

            8 -> ViewModelFactory(
                CrossSellViewModel::class.java,
                ViewModelCreator(ScopedViewModelFactory(s, 12)),
            )

            // Cases 9, 10, 28 and else create a new object on every call, whereas the .instance
            // cases return the same object each time.
            9 -> ContainerEntryFirst()
            10 -> ContainerEntrySecond()
            11 -> DetailReviewListDestination.instance
            12 -> DetailWriteReviewDestination.instance
            13 -> MyReviewListDestination.instance
            14 -> ReportReviewEntry.instance
            15 -> Definition(DestinationFactory(18), "adyenChallengeShopper")
            16 -> Definition(ScopedDestinationFactory(s, p, 3), "userPaymentCards")
            17 -> Definition(ScopedDestinationFactory(s, p, 5), "adyenCyleFen")
            18 -> Definition(ScopedDestinationFactory(s, p, 7), "adyenRecurringPayment")
            19 -> Definition(ScopedDestinationFactory(s, p, 9), "adyenRedirectShopper")
            20 -> Definition(ScopedDestinationFactory(s, p, 10), "adyenNewCard")
            21 -> Definition(ScopedDestinationFactory(s, p, 12), "adyenSaveCard")
            22 -> Definition(ScopedDestinationFactory(s, p, 14), "adyenComplementedPayment")
            23 -> Definition(ScopedDestinationFactory(s, p, 16), "adyenNewCardForm")
            24 -> ViewModelFactory(
                CyleFenViewModel::class.java,
                ViewModelCreator(ScopedViewModelFactory(s, 13)),
            )

            25 -> ViewModelFactory(
                SecurityCodeViewModel::class.java,
                ViewModelCreator(ScopedViewModelFactory(s, 14)),
            )

            26 -> ViewModelFactory(
                NewPaymentCardViewModel::class.java,
                ViewModelCreator(ScopedViewModelFactory(s, 15)),
            )

            27 -> Definition(ScopedDestinationFactory(s, p, 19), "adyenGooglePayForm")
            28 -> CyleFenForm()
            else -> NewPaymentCardForm()
        }
    }
}
