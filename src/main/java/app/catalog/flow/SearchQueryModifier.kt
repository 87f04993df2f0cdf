/*
 * Writes the given query into searchTerm and switches the catalog screen to ProductList, copying
 * every other field unchanged.
 */
package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

internal class SearchQueryModifier(
    private val query: String,
) : Function1<CatalogViewState, CatalogViewState> {
    override fun invoke(entry: CatalogViewState) =
        entry.copy(
            searchTerm = query,
            screenState = CatalogScreenState.ProductList,
        )
}
