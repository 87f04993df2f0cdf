/*
 * Suspending block that updates the badge for the provider's item on the fragment's navigation
 * view, creating the badge if none exists yet, from a count fixed at construction.
 */
package cz.pridador.base.bottombar.fragment

import gx.ItemCountProvider
import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentOnStartClosure4x2x1(
    private val fragment: BottomBarFragment,
    private val provider: ItemCountProvider,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Badge is shown only for a positive count, limited to three characters
        with(fragment.bottomNavigationView.getOrCreateBadge(provider.itemId)) {
            this.setVisible(count > 0)
            // The number is set even for zero or negative counts; only visibility hides it then.
            this.setNumber(count)
            this.setMaxCharacterCount(3)
        }
    }
}
