/*
 * Sealed set of intents, sent as MVI requests, that covers view setup with a form, field edits,
 * login or registration with an optional redirect, reload, save and sheet closing.
 */
package cz.pridador.base.lib.delivery.address.viewmodel.add

import app.mvi.Request
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.RedirectParams

sealed class AddDeliveryAddressIntent : Request {
    data class OnViewInitialized(val form: Form) : AddDeliveryAddressIntent()
    data class OnLoginClicked(val redirectParams: RedirectParams?) : AddDeliveryAddressIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : AddDeliveryAddressIntent()
    /**
     * Pairs the form value being edited with the raw text the user entered.
     */
    data class OnValueChanged(val value: Value, val newValue: String) : AddDeliveryAddressIntent()
    object OnReloadClicked : AddDeliveryAddressIntent()
    object OnSaveClicked : AddDeliveryAddressIntent()
    object OnSheetClosed : AddDeliveryAddressIntent()
}
