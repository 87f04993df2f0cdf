/*
 * Gives the address suggestion state as one of three cases: a selected suggestion, a fixed
 * suggestion, or a search term with its suggestions.
 */
package cz.pridador.base.lib.address.delivery.model.deliverytime.data

import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

sealed class DeliverySuggestState {

    data class Selected(
        val deliverySuggest: DeliverySuggest
    ) : DeliverySuggestState()

    data class Fixed(
        val deliverySuggest: DeliverySuggest
    ) : DeliverySuggestState()

    /**
     * Before any search, the term is empty and the holder is an EmptyDataHolder.
     */
    data class Suggestions(
        val searchTerm: String = "",
        val suggestions: DataHolder<*> = EmptyDataHolder<Nothing>()
    ) : DeliverySuggestState()
}
