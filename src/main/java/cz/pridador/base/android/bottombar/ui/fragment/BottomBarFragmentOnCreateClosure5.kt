/*
 * Keeps the onboarding overlay in step with the shared state: while the fragment is started, the
 * onboarding-finished flag is read from each state, repeats are dropped, and the overlay is shown
 * or hidden.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal class BottomBarFragmentOnCreateClosure5(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            OnboardingFinishedFlow(fragment.routerProxyViewModel.sharedState)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect(OnboardingOverlayCollector(fragment))
        }
    }
}
