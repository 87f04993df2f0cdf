/*
 * Holds one immutable snapshot of the search screen: visibility flags, the current result and
 * text, a hint, and an optional nearest-points action. clearSearchText is the only field with a
 * default, which is false.
 */
package app.delivery.search

import app.resource.LocalizedText
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchResult
import cz.pridador.base.utils.action.model.data.AppAction

data class QuaviDexSearchViewState(
    val progressVisible: Boolean,
    val noItemsVisible: Boolean,
    val errorVisible: Boolean,
    val keyboardVisible: Boolean,
    val clearSearchText: Boolean = false,
    val searchResult: SearchResult?,
    val searchText: String?,
    val searchHint: LocalizedText,
    val nearestPoints: AppAction?
)
