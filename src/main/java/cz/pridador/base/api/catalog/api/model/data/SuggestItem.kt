package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * One entry of the search whisperer. The id is the click target's href, so entries that lead to
 * the same place share an id; allowCountedDuplicates tells the list whether such entries may
 * stand side by side.
 */
interface SuggestItem {
    val clickAction: AppAction
    val id: String
    val text: String
    val allowCountedDuplicates: Boolean
}
