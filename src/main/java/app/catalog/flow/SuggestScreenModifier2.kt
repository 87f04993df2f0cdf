/*
 * Copies the state, switching screenState to Suggest while keeping the current searchTerm.
 */
package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState

val SuggestScreenModifier2 = { state: CatalogViewState ->
    state.copy(screenState = CatalogScreenState.Suggest)
}
