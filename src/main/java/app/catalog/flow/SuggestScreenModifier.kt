/*
 * Clears searchTerm to an empty string and switches the catalog screen to Suggest, keeping all
 * other fields.
 */
package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

internal object SuggestScreenModifier : Function1<CatalogViewState, CatalogViewState> {
    override fun invoke(entry: CatalogViewState) = entry.copy(
        searchTerm = "",
        screenState = CatalogScreenState.Suggest,
    )
}
