/*
 * Hosts the catalog screen in Compose, fed by the catalog view model's state, and routes user
 * actions to two view models. Item, category and refresh events become catalog intents, while
 * back, search-text and search clicks go to the toolbar view model. While the fragment is started,
 * side effects that appear in the toolbar's shared state are executed against the activity. The
 * nested Factory creates the fragment for navigation. When a catalog fragment is already on top,
 * Factory forwards a search request to it instead.
 */
package cz.pridador.base.android.homepage.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import catalogstate.CatalogViewState

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.homepage.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.homepage.viewmodel.toolbar.ToolbarIntent
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.parcelize.Parcelize

import navexecutor.ActivityNavExecutor

import navigable.NavigableFragment

import shared.CatalogScreen
import shared.findActivity
import shared.observeIn

class CatalogFragment : MviComposeFragment<CatalogIntent, CatalogViewState>() {

    override val viewModel: CatalogViewModel by MviFragment.VMProvider(CatalogViewModel::class, null)

    /**
     * Used by content and startRendering, and by Factory to send a search request to a fragment
     * that is already shown.
     */
    internal val toolbarViewModel: ToolbarViewModel by MviFragment.VMProvider(ToolbarViewModel::class, null)

    /**
     * remember, keyed on each view model, keeps the same function references across
     * recompositions, so the callbacks handed to CatalogScreen only change when the view model
     * does.
     */
    override val content: @Composable () -> Unit = {
        val state by viewModel.viewState.collectAsState()
        val accept = remember(viewModel) { viewModel::acceptIntent }
        val toolbarAccept = remember(toolbarViewModel) { toolbarViewModel::dispatch }
        CatalogScreen(
            state.homePage,
            state.breadcrumb,
            ActivityNavExecutor(LocalContext.current.findActivity() as FragmentActivity),
            { toolbarAccept(ToolbarIntent.OnBackClicked) },
            { toolbarAccept(ToolbarIntent.OnSearchTextChanged(it)) },
            { toolbarAccept(ToolbarIntent.OnSearchClicked) },
            { item, position -> accept(CatalogIntent.OnItemClicked(item, position)) },
            { accept(CatalogIntent.OnCategoryClicked(it)) },
            { accept(CatalogIntent.OnRefresh) }
        )
    }

    /**
     * The starting intent handed to the base fragment is always OnCatalogOpened.
     */
    override val initialIntent: () -> CatalogIntent = {
        CatalogIntent.OnCatalogOpened
    }

    override fun startRendering(scope: CoroutineScope) {
        // The base rendering runs first; toolbar side effects are then observed on top of it.
        super.startRendering(scope)
        // takeIf returns null for effects whose canExecute is false, and mapNotNull drops those
        // nulls, so state updates without a runnable effect do nothing. Collection runs in
        // scopeStarted rather than the passed scope, and each effect gets a fresh executor on the
        // current activity.
        toolbarViewModel.sharedState
            .mapNotNull { state -> state.sideEffect.takeIf { action -> action.canExecute } }
            .observeIn(scopeStarted) { sideEffect ->
                sideEffect.execute(ActivityNavExecutor(requireActivity()))
            }
    }

    @Parcelize
    class Factory : NavigableFragment() {

        override fun newInstance(): Fragment {
            return CatalogFragment()
        }

        /**
         * Returns true in every case. The search request is dispatched only when the top fragment
         * is a CatalogFragment that is at least STARTED; otherwise nothing is sent.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            (contentHolder as? CatalogFragment)?.takeIf {
                // Lifecycle states compare in enum order, so STARTED and RESUMED pass while
                // CREATED does not.
                it.lifecycle.currentState >= Lifecycle.State.STARTED
            }?.toolbarViewModel?.dispatch(ToolbarIntent.OnSearchInCatalogClicked)
            return true
        }
    }
}
