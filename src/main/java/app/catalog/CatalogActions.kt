/*
 * Routes one untyped callback value to the catalog view model, with the behaviour chosen by a
 * fixed index given at construction. Indices 0 to 8 wrap the input in a CatalogIntent and dispatch
 * it. Indices 10, 12 and 13 wrap it in a reducer built by createReducer, and 20 to 23 turn an
 * input Flow into state through a CatalogLoadContinuation. Every other index wraps the input Flow
 * in a CatalogIndexedFlow with a remapped sub-index. Each instance serves only one index, so a
 * caller needs one instance per callback kind.
 */
package app.catalog

import app.b2b.attachments2.StateUpdater
import app.catalog.flow.CatalogIndexedFlow
import app.catalog.flow.CatalogLoadContinuation
import app.dispatch.DispatchAction
import app.productdetail.flow.SideEffectUpdater
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import flows.toState
import kotlinx.coroutines.flow.Flow
import app.mvi.createReducer

class CatalogActions(
    val viewModel: CatalogViewModel,
    val index: Int,
) : (Any?) -> Any? {
    /**
     * The input must have the type that the chosen branch casts to; a wrong type or null makes the
     * cast throw before anything is dispatched. For example, CatalogActions(vm, 0)("tv")
     * dispatches OnSearchValueChanged("tv") and returns whatever dispatch returns.
     */
    override fun invoke(input: Any?): Any? =
        when (index) {
            0 -> viewModel.dispatch(CatalogIntent.OnSearchValueChanged(input as String))
            1 -> viewModel.dispatch(CatalogIntent.OnSearchPhrase(input as String))
            2 -> viewModel.dispatch(CatalogIntent.OnLocalTitleIntent(input as LocalTitleIntent))
            3 -> viewModel.dispatch(CatalogIntent.OnCategoryIntent(input as CategoryDirectoryIntent))
            4 -> viewModel.dispatch(CatalogIntent.OnSuggestIntent(input as SuggestIntent))
            // Index 5 dispatches the same intent as index 1, so these two callbacks behave alike.
            5 -> viewModel.dispatch(CatalogIntent.OnSearchPhrase(input as String))
            6 -> viewModel.dispatch(CatalogIntent.OnShowAllResultClicked(input as AppAction))
            7 -> viewModel.dispatch(CatalogIntent.OnProductListIntent(input as ProductListIntent))
            8 -> viewModel.dispatch(CatalogIntent.OnOpenSearch(input as String))
            9 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 11)
            10 -> viewModel.createReducer(DispatchAction((input as Boolean), 2))
            11 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 15)
            12 -> viewModel.createReducer(SideEffectUpdater(input as SideEffect, 9))
            13 -> viewModel.createReducer(StateUpdater((input as ResourceStateBase), 28))
            14 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 3)
            15 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 5)
            16 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 4)
            17 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 1)
            18 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 0)
            19 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 2)
            20 -> (input as Flow<*>).toState(CatalogLoadContinuation(viewModel, null, 1))
            21 -> (input as Flow<*>).toState(CatalogLoadContinuation(viewModel, null, 0))
            22 -> (input as Flow<*>).toState(CatalogLoadContinuation(viewModel, null, 3))
            23 -> (input as Flow<*>).toState(CatalogLoadContinuation(viewModel, null, 2))
            24 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 12)
            // Any index not listed, including negatives or values above 25, falls through to the
            // final branch, which uses sub-index 14.
            25 -> CatalogIndexedFlow(input as Flow<*>, viewModel, 13)
            else -> CatalogIndexedFlow(input as Flow<*>, viewModel, 14)
        }
}
