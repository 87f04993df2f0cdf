/*
 * Lists every request the address list view model can receive, as one sealed hierarchy of Request.
 */
package cz.pridador.base.lib.account.viewmodel.address.list

import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

/**
 * Because the class is sealed, a when over these intents can be exhaustive. The objects carry no
 * data and are single shared instances, while the data classes compare by their payload.
 */
sealed class AddressListIntent : Request {

    data class OnViewInitialized(
        val addressListParams: AddressListParams,
    ): AddressListIntent()

    object OnSheetClosed: AddressListIntent()

    data class OnAddressClicked(
        val deliveryAddress: UserDeliveryAddress,
    ): AddressListIntent()

    data class OnRemoveClicked(
        val deliveryAddress: UserDeliveryAddress,
    ): AddressListIntent()

    data class OnEditClicked(
        val deliveryAddress: UserDeliveryAddress,
    ): AddressListIntent()

    /**
     * redirectParams may be null, and OnLoginClicked below takes it the same way.
     */
    data class OnRegisterClicked(
        val redirectParams: RedirectParams?,
    ): AddressListIntent()

    data class OnLoginClicked(
        val redirectParams: RedirectParams?,
    ): AddressListIntent()

    object OnAddClicked : AddressListIntent()

    object OnReload : AddressListIntent()

    object OnZipInfoClicked: AddressListIntent()
}
