/*
 * Intents sent to the checkout confirmation view model: initialization carries the form to load,
 * reload and cancel carry nothing, and navigation clicks carry the reference to resolve.
 */
package cz.pridador.base.lib.order.checkout.confirm.viewmodel

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class OrderCheckoutConfirmIntent : Request {

    object OnReloadClicked : OrderCheckoutConfirmIntent()

    object OnCancelClicked : OrderCheckoutConfirmIntent()

    data class OnViewInitialized(val form: Form) : OrderCheckoutConfirmIntent()

    data class OnNavigationClicked(val navigation: NavigationReference) : OrderCheckoutConfirmIntent()
}
