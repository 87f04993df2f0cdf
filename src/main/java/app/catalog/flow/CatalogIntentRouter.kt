/*
 * Routes a stream of pairs, whose first element is a catalog intent and second a view state, to
 * one downstream collector, with each instance's behavior fixed by its case index. Indices 0 to 25
 * act as type filters that forward the whole pair unchanged, and 26 to 28 plus every other index
 * pull one part out of the pair and emit only that. The downstream's element type is erased, so
 * each branch casts it unchecked and the index must match what that collector expects.
 */
package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

// The case index picks which intent is let through, or which part of the pair is forwarded.
class CatalogIntentRouter(
    private val downstream: FlowCollector<*>,
    private val caseIndex: Int,
) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        // The index never changes, so every emit on one instance takes the same branch; with index
        // 2, a pair holding OnLocalTitleIntent is forwarded while one holding OnBackClicked is
        // dropped without error.
        when (caseIndex) {
            // The pair is passed on as is, so the matching state still travels with its intent.
            0 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            1 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            2 -> if (value.first is CatalogIntent.OnLocalTitleIntent) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            3 -> if (value.first is CatalogIntent.OnCategoryIntent) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            4 -> if (value.first is CatalogIntent.OnSuggestIntent) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            5 -> if (value.first is CatalogIntent.OnProductListIntent) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            6 -> if (value.first is CatalogIntent.OnMenuMovedVisualHintClosed) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            7 -> if (value.first is CatalogIntent.OnVisionClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            8 -> if (value.first is CatalogIntent.OnInboxClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            9 -> if (value.first is CatalogIntent.OnOpenSearch) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            10 -> if (value.first is CatalogIntent.OnSearchClosed) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            // Several indices (0, 1, 11 and 19 to 25) share this same OnViewInitialized filter and
            // differ only in their number.
            11 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            12 -> if (value.first is CatalogIntent.OnSearchValueChanged) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            // Indices 12 and 13 both let OnSearchValueChanged through.
            13 -> if (value.first is CatalogIntent.OnSearchValueChanged) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            14 -> if (value.first is CatalogIntent.OnSearchPhrase) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            15 -> if (value.first is CatalogIntent.OnShowAllResultClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            16 -> if (value.first is CatalogIntent.OnBackClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            17 -> if (value.first is CatalogIntent.OnVoiceSearchClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            18 -> if (value.first is CatalogIntent.OnBottomNavigationClicked) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            19 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            20 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            21 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            22 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            23 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            24 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            25 -> if (value.first is CatalogIntent.OnViewInitialized) (downstream as FlowCollector<Pair<*, *>>).emit(value)
            // The extracting branches do not check the type first; the casts throw
            // ClassCastException when the pair holds anything else.
            26 -> {
                val leaf = (value.first as CatalogIntent.OnViewInitialized).params
                (downstream as FlowCollector<CatalogParams>).emit(leaf)
            }
            27 -> {
                // Only the form reached through the action is emitted, and the intent and state
                // are dropped.
                val leaf = (value.first as CatalogIntent.OnShowAllResultClicked).action.form
                (downstream as FlowCollector<Form>).emit(leaf)
            }
            28 -> {
                // This is the only branch that reads the second element of the pair, emitting just
                // its screen state.
                val leaf = (value.second as CatalogViewState).screenState
                (downstream as FlowCollector<CatalogScreenState>).emit(leaf)
            }
            else -> {
                // Any index outside 0 to 28, including a negative one, lands here and emits the
                // inner title intent.
                val leaf = (value.first as CatalogIntent.OnLocalTitleIntent).intent
                (downstream as FlowCollector<LocalTitleIntent>).emit(leaf)
            }
        }
    }
}
