/*
 * Defines the closed set of lifecycle and user events that a delivery-address list screen sends to
 * its view model as UiIntent values. Because the class is sealed, a when over it can cover every
 * case without an else branch.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.address.list

import mvi.UiIntent
import cz.pridador.base.lib.order.complaint.model.address.list.data.ComplaintDeliveryAddress
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams

sealed class ComplaintDeliveryAddressListIntent : UiIntent {
    /**
     * Carries the Form that is handed over when the view reports it is initialized.
     */
    data class OnViewInitialized(val form: Form) : ComplaintDeliveryAddressListIntent()
    data class OnDeliveryAddressClicked(val address: ComplaintDeliveryAddress) :
        ComplaintDeliveryAddressListIntent()

    data class OnAddNewAddressClicked(val action: AppAction) : ComplaintDeliveryAddressListIntent()
    /**
     * Events with no payload are singleton objects, so every instance compares equal.
     */
    object OnToolbarArrowClicked : ComplaintDeliveryAddressListIntent()
    object OnReloadClicked : ComplaintDeliveryAddressListIntent()
    data class OnLoginClicked(val redirectParams: RedirectParams?) : ComplaintDeliveryAddressListIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : ComplaintDeliveryAddressListIntent()
}
