/*
 * While the fragment is at least CREATED, this filters the router view model's shared state down
 * to executable side effects and hands each one to the fragment's collector.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentOnCreateClosure4(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels this collection below CREATED and starts it again from scratch
        // when the fragment returns.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ExecutableEventFlow(fragment.routerProxyViewModel.sharedState)
                .collect(
                    BottomBarFragmentOnCreateClosure4x1x2(fragment),
                )
        }
    }
}
