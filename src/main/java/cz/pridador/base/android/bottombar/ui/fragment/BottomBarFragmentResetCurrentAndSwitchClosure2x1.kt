/*
 * Waits for the selected item to settle, then replaces the container's content with a fresh root
 * for the new item, but only if the selection never moved off the old item.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.fragment.app.FragmentManager
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.eshop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.withIndex
import kotlin.time.Duration.Companion.milliseconds

internal class BottomBarFragmentResetCurrentAndSwitchClosure2x1(
    private val fragment: BottomBarFragment,
    private val oldItem: BottomBarItem,
    private val manager: FragmentManager,
    private val newItem: BottomBarItem,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // withIndex numbers emissions from 0, and debounce passes one only after 500 ms with no
        // newer one. If oldItem is emitted and nothing follows for 500 ms, index 0 wins. If the
        // user switches again after 200 ms, the settled value has index 1 and nothing is replaced.
        val item = fragment.selectedItem.withIndex().debounce(500.milliseconds).first()
        // Only replace the root when the selection stayed on the old item the whole time.
        if (item.index == 0 && item.value == oldItem) {
            // commitNow applies the replacement synchronously, before this closure returns.
            manager.beginTransaction().replace(R.id.fragment_container_view, newItem.rootContentFactory.createNewInstance()).commitNow()
        }
    }
}
