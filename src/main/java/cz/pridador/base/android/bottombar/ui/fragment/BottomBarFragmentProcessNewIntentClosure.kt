/*
 * Runs one bottom-bar action on the fragment, suspending until its lifecycle is at least STARTED.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.withStarted
import cz.pridador.base.api.bottom.api.BottomBarAction
import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentProcessNewIntentClosure(
    private val fragment: BottomBarFragment,
    private val action: BottomBarAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the lifecycle is already started the block runs at once; if it is destroyed first,
        // the action is never handled.
        fragment.lifecycle.withStarted {
            fragment.handleAction(action)
        }
    }
}
