/*
 * Routes values from an upstream flow into the catalog view model, with each collector instance
 * fixed to one kind code. Kinds 0 to 3 pass an intent to the matching child view model and emit
 * viewModel.noChange downstream. Most other kinds wrap a state modifier with
 * BaseViewModel.createReducer and emit that reducer. Kinds 5, 12 and 14 do both: they dispatch an
 * OnViewInitialized intent to a child view model first and then emit a reducer or noChange. Every
 * branch emits exactly one value per collected input.
 */
package app.catalog.flow

import app.announcement2.AnnouncementStateReducer
import app.box2box.actions.StringBririNo
import app.catalog.flow2.ProductListViewState
import app.catalog.localtitle.LocalTitleViewState
import app.catalog.viewstate.CategoryDirectoryViewState
import app.flow5.SuggestViewState
import app.mvi.BaseViewModel
import app.ui.content.BririNoLambda
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenConfig
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import kotlinx.coroutines.flow.FlowCollector

// Forwards each collected value to the catalog view model; kind selects how the value is handled.
internal class CatalogIntentCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: CatalogViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each value is cast to the type its kind expects, so a mismatch throws ClassCastException
     * before anything is dispatched or emitted.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 to 3 leave the catalog state alone and let the child view model handle the
            // intent, so noChange is emitted to keep one output per input.
            0 -> {
                viewModel.categoryViewModel.dispatch(value as CategoryDirectoryIntent)
                upstream.emit(viewModel.noChange)
            }
            1 -> {
                viewModel.localTitleViewModel.dispatch(value as LocalTitleIntent)
                upstream.emit(viewModel.noChange)
            }
            2 -> {
                viewModel.productListViewModel.dispatch(value as ProductListIntent)
                upstream.emit(viewModel.noChange)
            }
            3 -> {
                viewModel.suggestViewModel.dispatch(value as SuggestIntent)
                upstream.emit(viewModel.noChange)
            }
            4 -> {
                // The config is wrapped together with the constant 26 before it becomes a reducer.
                upstream.emit(
                    BaseViewModel.createReducer(
                        viewModel,
                        BririNoLambda(26, value as CatalogScreenConfig),
                    ),
                )
            }
            5 -> {
                val params = value as CatalogParams
                // This when is a statement with no else branch, so only Homepage and
                // CategoryDirectory start a child view model here, and any other screen state
                // dispatches nothing.
                when (viewModel.currentState.screenState) {
                    is CatalogScreenState.Homepage -> {
                        viewModel.localTitleViewModel.dispatch(
                            LocalTitleIntent.OnViewInitialized(params.meta, true),
                        )
                    }
                    is CatalogScreenState.CategoryDirectory -> {
                        viewModel.categoryViewModel.dispatch(CategoryDirectoryIntent.OnViewInitialized)
                    }
                }
                // When the focus screen is Suggest, the suggest child starts with source SHORTCUT
                // and an empty query. SuggestScreenModifier then clears searchTerm and switches
                // the screen to Suggest. Any other focus screen leaves the state unchanged.
                if (params.focusScreen is CatalogScreenState.Suggest) {
                    viewModel.suggestViewModel.dispatch(
                        SuggestIntent.OnViewInitialized(SuggestParams(SearchSource.SHORTCUT, ""), true),
                    )
                    upstream.emit(BaseViewModel.createReducer(viewModel, SuggestScreenModifier))
                } else {
                    upstream.emit(viewModel.noChange)
                }
            }
            6 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, AnnouncementStateReducer(6, value as CategoryDirectoryViewState)),
            )
            // Any Number is truncated by toInt, so 3.9 becomes 3. Because mode is 0,
            // PageScreenModifier writes this value to the CatalogViewState inbox badge count.
            7 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, PageScreenModifier((value as Number).toInt(), 0)),
            )
            8 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, AnnouncementStateReducer(7, value as LocalTitleViewState)),
            )
            9 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, AnnouncementStateReducer(8, value as ProductListViewState)),
            )
            10 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, AnnouncementStateReducer(9, value as SuggestViewState)),
            )
            11 -> {
                // Suggest and ProductList get their own reducers; every other screen state falls
                // through to FinishCommandModifier.
                val reducer = when (value as CatalogScreenState) {
                    CatalogScreenState.Suggest -> BaseViewModel.createReducer(
                        viewModel,
                        ViewModelBririNo(viewModel),
                    )
                    CatalogScreenState.ProductList -> BaseViewModel.createReducer(viewModel, SuggestScreenModifier2)
                    else -> BaseViewModel.createReducer(viewModel, FinishCommandModifier)
                }
                // Exactly one reducer is emitted, whichever screen state matched.
                upstream.emit(reducer)
            }
            12 -> {
                val query = value as String
                // The source comes from the current screen. Homepage gives HOMESCREEN,
                // CategoryDirectory gives CATALOG, and any other state, such as ProductList, gives
                // CATEGORY.
                val source = when (viewModel.currentState.screenState) {
                    is CatalogScreenState.Homepage -> SearchSource.HOMESCREEN
                    is CatalogScreenState.CategoryDirectory -> SearchSource.CATALOG
                    else -> SearchSource.CATEGORY
                }
                // The suggest intent is dispatched before the reducer that stores the query is
                // emitted.
                viewModel.suggestViewModel.dispatch(
                    SuggestIntent.OnViewInitialized(SuggestParams(source, query), true),
                )
                upstream.emit(BaseViewModel.createReducer(viewModel, SearchTermModifier(query)))
            }
            13 -> upstream.emit(
                BaseViewModel.createReducer(viewModel, ViewModelBririNo(viewModel)),
            )
            14 -> {
                val query = value as String
                // Kind 14 starts a product-list search for the query before SearchQueryModifier
                // sets searchTerm and moves the screen to ProductList.
                viewModel.productListViewModel.dispatch(
                    ProductListIntent.OnViewInitialized(ProductListParams.Search(query), true, true),
                )
                upstream.emit(BaseViewModel.createReducer(viewModel, SearchQueryModifier(query)))
            }
            else -> {
                // Any kind not matched above, including a negative one, lands here and requires a
                // String value.
                val search = value as String
                upstream.emit(BaseViewModel.createReducer(viewModel, StringBririNo(search, 6)))
            }
        }
    }
}
