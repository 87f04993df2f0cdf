/*
 * Runs the homepage form of the local-title screen. The view model starts with an Initialize
 * intent flagged as homepage, and OnViewHomepage is dispatched on each resume. A second view
 * model, ToolbarViewModel, supplies side effects. Once rendering starts, every event whose
 * canExecute is true runs against an ActivityExecutor bound to the host activity.
 */
package cz.pridador.base.android.catalog.ui.fragment

import androidx.compose.runtime.Composable

import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel

import executor.ActivityExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull

import app.catalog.localtitle.LocalTitleViewState

import util.consume

/**
 * Homepage screen; it also listens to toolbar side effects and executes them on the activity.
 */
class HomepageFragment : MviComposeFragment<LocalTitleIntent, LocalTitleViewState>(), AnalyticsScreen {

    private val viewModelProvider = MviFragment.VMProvider(LocalTitleViewModel::class, null)
    override val viewModel by viewModelProvider

    private val toolbarViewModelProvider = MviFragment.VMProvider(ToolbarViewModel::class, null)
    private val toolbarViewModel by toolbarViewModelProvider

    /**
     * As a lambda, a fresh Initialize intent is built each time it is invoked.
     */
    override val initialIntent = { LocalTitleIntent.Initialize(isHomepage = true) }
    override val content: @Composable () -> Unit = { HomepageScreen() }

    override val screenName = "Dashboard"

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to the screen reports another
        // homepage view.
        viewModel.dispatch(LocalTitleIntent.OnViewHomepage)
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // mapNotNull drops events that cannot execute. Collection runs in scopeStarted rather than
        // the scope parameter, and requireActivity throws if the fragment is detached when an
        // event arrives.
        toolbarViewModel.sideEffects.mapNotNull { if (it.event.canExecute) it.event else null }.consume(scopeStarted) { sideEffect ->
            sideEffect.execute(ActivityExecutor(requireActivity()))
        }
    }
}
