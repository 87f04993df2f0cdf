package cz.pridador.base.lib.delivery.time.model.data

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest
import suggestion.EmptySuggestionList
import suggestion.SuggestionList

sealed class DeliverySuggestState {
    /**
     * Defaults give an empty search term with an empty list, the state before any typing.
     */
    data class Suggestions(
            val searchTerm: String = "",
            val suggestions: SuggestionList = EmptySuggestionList()) : DeliverySuggestState()
    /**
     * Holds the chosen suggestion in place of the list once the user picks one.
     */
    data class Selected(val deliverySuggest: DeliverySuggest) : DeliverySuggestState()
}
