package cz.pridador.base.api.contact.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Contacts page as the server sends it: the contact items in display order and the action that
 * opens the sales network.
 */
@Serializable
data class Contacts(
    val data: List<Contact>,
    val salesNetworkAction: AppAction,
)
