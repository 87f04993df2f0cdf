/*
 * Suspending block that calls the fragment's applyItemTint with the stored index and ignores the
 * scope it receives.
 */
package cz.pridador.base.bottombar.fragment

import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentOnStartClosure3x1(
    private val fragment: BottomBarFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.applyItemTint(index)
    }
}
