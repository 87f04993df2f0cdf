/*
 * On each invocation, copies the state with the view model's initialScreen as screenState and an
 * empty searchTerm.
 */
package app.catalog.flow

import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel

class ViewModelBririNo(private val viewModel: CatalogViewModel) : (CatalogViewState) -> CatalogViewState {
    override fun invoke(state: CatalogViewState): CatalogViewState {
        return state.copy(screenState = viewModel.initialScreen, searchTerm = "")
    }
}
