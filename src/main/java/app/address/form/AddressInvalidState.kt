/*
 * Invalid variant of the address detail view state, carrying the loaded form and an optional
 * message.
 */
package app.address.form

import app.resource.LocalizedText
import cz.pridador.base.lib.account.model.address.data.LoadedState

data class AddressInvalidState(
    val loadedState: LoadedState,
    val message: LocalizedText?,
) : AddressDetailViewState() {
    override fun toString(): String = "Invalid(loadedState=$loadedState, message=$message)"
}
