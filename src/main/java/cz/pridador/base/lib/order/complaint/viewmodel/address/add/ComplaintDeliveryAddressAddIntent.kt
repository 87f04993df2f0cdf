/*
 * User intents for the add-delivery-address screen, modelled as a sealed UiIntent hierarchy so
 * that handlers can match every case exhaustively.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.address.add

import mvi.UiIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.RedirectParams

sealed class ComplaintDeliveryAddressAddIntent : UiIntent {
    data class OnViewInitialized(val form: Form) : ComplaintDeliveryAddressAddIntent()
    object OnReloadClicked : ComplaintDeliveryAddressAddIntent()
    /**
     * Carries the form value being edited together with its new raw text.
     */
    data class OnValueChanged(val value: Value, val newValue: String) :
        ComplaintDeliveryAddressAddIntent()

    object OnSaveClicked : ComplaintDeliveryAddressAddIntent()
    object OnSheetClosed : ComplaintDeliveryAddressAddIntent()
    /**
     * Redirect params may be null, in which case the login intent carries no redirect data.
     */
    data class OnLoginClicked(val redirectParams: RedirectParams?) : ComplaintDeliveryAddressAddIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : ComplaintDeliveryAddressAddIntent()
}
