package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

/**
 * Clears the query and moves the entry to the Suggest screen, leaving other fields as copied.
 */
internal object SuggestScreenModifier : Function1<CartEntry, CartEntry> {
    override fun invoke(entry: CartEntry) = entry.copy(
        query = "",
        screenState = CatalogScreenState.Suggest,
    )
}
