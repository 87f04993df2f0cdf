/*
 * Shows the loading overlay while the shared router state asks for a progress dialog and hides it
 * otherwise, collecting only while the fragment is at least STARTED.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class BottomBarFragmentOnCreateClosure3(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // distinctUntilChanged lets only changes through, so emitted flags true, true, false
            // reach the collector as true, false; flowOn runs the mapping on Dispatchers.Default
            // while collection stays in the caller's context.
            fragment.routerProxyViewModel.sharedState
                .map { it.progressDialogVisible }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect { visible ->
                    val k = fragment.loadingOverlay
                    k.visibility = if (visible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
        }
    }
}
