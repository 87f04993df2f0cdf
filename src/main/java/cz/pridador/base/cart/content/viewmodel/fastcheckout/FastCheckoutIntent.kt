/*
 * Defines the closed set of Request types for fast checkout: view start with a form, reload,
 * navigation, dismissal, consent toggling, sending, and continuing to delivery and payment.
 */
package cz.pridador.base.cart.content.viewmodel.fastcheckout

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class FastCheckoutIntent : Request {

    data class OnViewInitialized(val params: Form) : FastCheckoutIntent()

    data object OnReload : FastCheckoutIntent()

    data class OnNavigationReferenceClicked(val navigation: NavigationReference) : FastCheckoutIntent()

    data object OnDismissRequested : FastCheckoutIntent()

    /**
     * Carries the new checked state together with its consent, so one type covers every consent.
     */
    data class OnConsentToggle(val checked: Boolean, val consent: Consent) : FastCheckoutIntent()

    data object OnSendFastCheckout : FastCheckoutIntent()

    data object OnContinueToDeliveryPayment : FastCheckoutIntent()
}
