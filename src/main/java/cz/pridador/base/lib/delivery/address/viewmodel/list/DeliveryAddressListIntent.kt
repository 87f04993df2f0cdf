/*
 * Closed set of MviIntent events for the delivery address list screen; being sealed, any when over
 * these intents can be checked for exhaustiveness, and the parameterless events are singletons.
 */
package cz.pridador.base.lib.delivery.address.viewmodel.list

import mvi.MviIntent
import cz.pridador.base.lib.delivery.address.model.list.data.DeliveryAddress
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams

sealed class DeliveryAddressListIntent : MviIntent {
    data class OnViewInitialized(val form: Form) : DeliveryAddressListIntent()
    object OnReloadClicked : DeliveryAddressListIntent()
    /**
     * Both login and register accept null redirect parameters, so either can be requested without
     * a redirect target.
     */
    data class OnLoginClicked(val redirectParams: RedirectParams?) : DeliveryAddressListIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : DeliveryAddressListIntent()
    object OnToolbarArrowClicked : DeliveryAddressListIntent()
    data class OnDeliveryAddressClicked(val address: DeliveryAddress) : DeliveryAddressListIntent()
    data class OnAddNewAddressClicked(val action: AppAction) : DeliveryAddressListIntent()
}
