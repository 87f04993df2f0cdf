/*
 * Runs the category directory screen as a Compose fragment. The content lambda collects the view
 * model's shared state and passes the view model's dispatch as the intent callback. startRendering
 * also listens to toolbar view events and runs each executable effect against the hosting
 * activity. The nested Factory builds the fragment for navigation. When it is handed an existing
 * instance, it sends that instance a scroll-to-top search intent, but only if the instance is
 * started.
 */
package cz.pridador.base.android.catalog.ui.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.catalog.viewstate.CategoryDirectoryViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import execution.AppContext
import util.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry

internal class CategoryDirectoryFragment :
    MviComposeFragment<CategoryDirectoryIntent, CategoryDirectoryViewState>() {

    override val initialIntent: () -> CategoryDirectoryIntent = { CategoryDirectoryIntent.OnInit }

    override val viewModel: CategoryDirectoryViewModel by MviFragment.VMProvider(CategoryDirectoryViewModel::class, null)

    internal val toolbarViewModel: ToolbarViewModel by MviFragment.VMProvider(ToolbarViewModel::class, null)

    /**
     * collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
     * changes made while the fragment is stopped reach the UI after it starts again.
     */
    override val content: @Composable () -> Unit = {
        val state = viewModel.sharedState.collectAsStateWithLifecycle()
        CategoryDirectoryContent(
            state = state.value,
            onIntent = viewModel::dispatch,
        )
    }

    /**
     * super runs first so the base rendering stays in place, and the toolbar subscription is added
     * on top of it.
     */
    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // takeIf turns an effect that cannot execute into null, and mapNotNull drops it, so only
        // executable effects are run; requireActivity throws if the fragment is no longer attached
        // when an effect arrives.
        toolbarViewModel.viewEventFlow
            .mapNotNull { it.effect.takeIf { effect -> effect.canExecute } }
            .collectIn(scopeStarted) { effect ->
                effect.execute(AppContext(requireActivity()))
            }
    }

    @Parcelize
    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = CategoryDirectoryFragment()

        /**
         * Returns true in every case, even when the holder is not a CategoryDirectoryFragment and
         * nothing is dispatched.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            (contentHolder as? CategoryDirectoryFragment)?.let {
                // Below STARTED the intent is dropped rather than queued, so a stopped instance is
                // reused without scrolling.
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    it.viewModel.dispatch(CategoryDirectoryIntent.OnSearchInCatalogClicked(scrollToTop = true))
                }
            }
            return true
        }
    }
}
