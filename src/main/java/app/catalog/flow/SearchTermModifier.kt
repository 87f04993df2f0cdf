/*
 * Holds a search term; each invocation copies the state with that term and the Suggest screen.
 */
package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

class SearchTermModifier(private val searchTerm: String) : (CatalogViewState) -> CatalogViewState {
    override fun invoke(state: CatalogViewState): CatalogViewState {
        return state.copy(searchTerm = searchTerm, screenState = CatalogScreenState.Suggest)
    }
}
