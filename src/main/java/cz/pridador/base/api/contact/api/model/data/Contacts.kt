/*
 * Converts a contacts response into app data: each response entry becomes a Contact, keeping list
 * order.
 */
package cz.pridador.base.api.contact.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.contact.api.model.response.Contacts as ContactsResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class Contacts(
    val data: List<Contact>,
    val salesNetworkAction: AppAction,
) {
    /**
     * An empty response list yields empty data.
     */
    constructor(response: ContactsResponse) : this(
        response.data.map { Contact(it) },
        response.salesNetworkAction.toAppAction()
    )
}
