/*
 * Defines the closed set of requests the address edit view can send: parameterless objects for
 * reload, retry, save and sheet closing, and data classes carrying a new field value or input
 * parameters. Because the class is sealed, a when over it can cover all subtypes without an else
 * branch. Data-class intents compare equal by their payload, while each object intent is a single
 * instance.
 */
package cz.pridador.base.lib.account.viewmodel.address.edit

import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

sealed class AddressEditIntent : Request {

    object OnReloadClicked : AddressEditIntent()

    object OnEditAddressRetry : AddressEditIntent()

    object OnSaveClicked : AddressEditIntent()

    object OnSheetClosed : AddressEditIntent()

    data class OnViewInitialized(val addressEditParams: AddressInputParams) : AddressEditIntent()

    data class OnPhoneChanged(val phone: String) : AddressEditIntent()

    data class OnStreetChanged(val street: String) : AddressEditIntent()

    data class OnCityChanged(val city: String) : AddressEditIntent()

    data class OnZipChanged(val zip: String) : AddressEditIntent()

    data class OnEmailChanged(val email: String) : AddressEditIntent()

    data class OnNoteChanged(val note: String) : AddressEditIntent()

    data class OnTypeChanged(val type: UserAddressType.Type) : AddressEditIntent()

    data class OnPhonePrefixChanged(val prefix: String) : AddressEditIntent()

    data class OnFirmChanged(val firm: String) : AddressEditIntent()

    data class OnNameChanged(val name: String) : AddressEditIntent()

    /**
     * redirectParams may be null, so handlers must accept a login or registration request without
     * redirect data.
     */
    data class OnLoginClicked(val redirectParams: RedirectParams?) : AddressEditIntent()

    data class OnRegisterClicked(val redirectParams: RedirectParams?) : AddressEditIntent()
}
