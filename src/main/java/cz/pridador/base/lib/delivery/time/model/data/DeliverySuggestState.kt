/*
 * Models the delivery suggestion input as either an ongoing search or a chosen suggestion.
 */
package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

sealed class DeliverySuggestState {
    /**
     * Defaults to an empty term and an empty data holder, so it can be built with no arguments.
     */
    data class Suggestions(
            val searchTerm: String = "",
            val suggestions: DataHolder<*> = EmptyDataHolder<Nothing>()) : DeliverySuggestState()
    data class Selected(val deliverySuggest: DeliverySuggest) : DeliverySuggestState()
}
