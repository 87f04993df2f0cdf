/*
 * Hosts an MVI screen's Compose UI inside a fragment and turns the view model's shared state into
 * side effects. onCreateView builds a ComposeView that wraps the subclass content in a screen
 * environment, a fragment host, the app theme and a test-tag box. onStart dispatches an optional
 * initial intent. onResume and startRendering both read viewModel.sharedState: one runs navigation
 * commands, the other shows notice messages.
 */
package cz.pridador.base.mvi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import composition.LocalScreenEnvironment
import cz.pridador.base.utils.navigation.viewmodel.NavigationViewState
import environment.rememberScreenEnvironment
import flows.collectIn
import host.FragmentHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import mvi.MviIntent
import mvi.MviViewModel
import mvi.MviViewState
import notice.NoticeViewState
import theme.AppTheme

/**
 * Abstract [MviFragment] implementation that uses Jetpack Compose for the UI.
 */
abstract class MviComposeFragment<I : MviIntent, S : MviViewState> : MviFragment() {
    abstract val viewModel: MviViewModel<S>

    /**
     * When this is null, nothing is dispatched on start. Otherwise the factory runs on every
     * onStart, so a screen that becomes started again dispatches a fresh intent each time.
     */
    open val initialIntent: (() -> I)? = null

    abstract val content: @Composable () -> Unit

    @OptIn(ExperimentalComposeUiApi::class)
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // Disposal follows the view lifecycle rather than the fragment's. The composition is
            // released when the view is destroyed, even if the fragment instance itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                CompositionLocalProvider(LocalScreenEnvironment provides rememberScreenEnvironment()) {
                    FragmentHost(fragment = this@MviComposeFragment) {
                        AppTheme {
                            Box(
                                modifier = Modifier.semantics {
                                    // Exposes test tags as view resource ids
                                    testTagsAsResourceId = true
                                }
                            ) {
                                content()
                            }
                        }
                    }
                }
            }
        }
    }

    // Executes pending navigation commands while the fragment is resumed
    override fun onResume() {
        super.onResume()
        // Only states that are NavigationViewState and carry a command whose canExecute is true
        // pass through. Each such command runs against the activity, collected in scopeResumed.
        viewModel.sharedState
            .mapNotNull { state ->
                (state as? NavigationViewState)?.navCommand?.takeIf { navCommand ->
                    navCommand.canExecute
                }
            }
            .collectIn(scopeResumed) { navCommand ->
                navCommand.execute(requireActivity())
            }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when no initial intent factory is set.
        val initialIntent = initialIntent?.invoke() ?: return
        viewModel.dispatch(initialIntent)
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // States that are not NoticeViewState, or that have a null message or content, are
        // skipped. Each remaining content is shown through noticeSource.
        viewModel.sharedState
            .mapNotNull { state -> (state as? NoticeViewState)?.message?.content }
            .collectIn(scope) { noticeMessage ->
                noticeSource.show(noticeMessage)
            }
    }
}
