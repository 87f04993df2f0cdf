/*
 * Mirrors per-tab count flows onto the bottom navigation badges while the fragment's view is at
 * least STARTED, collecting each tab's flow in its own coroutine.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cz.pridador.base.utils.navigation.model.data.BadgeCountType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class BottomBarFragmentSetupBottomBarBadgesClosure(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the view drops below STARTED and restarts from scratch when
        // it returns.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.analyticsLazy.value.forEach { bottomNavigationBadgeItem ->
                launch {
                    // The cast throws if an emitted value is not a BadgeCountType.
                    bottomNavigationBadgeItem.count.map { it as BadgeCountType }.collectLatest { count ->
                        val badge = fragment.bottomNavigationView.getOrCreateBadge(bottomNavigationBadgeItem.tabIdentifier.id)

                        // Badge is hidden only when there is no count at all
                        badge.setVisible(count != BadgeCountType.None)

                        // Any other count that is not None keeps the last number set on the badge.
                        if (count is BadgeCountType.Value) {
                            badge.number = count.count
                        }
                        // With three characters the badge caps its display, so 150 shows as 99+.
                        badge.maxCharacterCount = 3
                    }
                }
            }
        }
    }
}
