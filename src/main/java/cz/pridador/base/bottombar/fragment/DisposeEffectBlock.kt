/*
 * Effect body for ComposableContent3's DisposableEffect: it registers NavControllerListener on
 * compose's controller and returns the disposal result built from the same compose and listener.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposeEffectBlock(
    private val compose: BottomBarFragmentCompose,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        val listener = NavControllerListener
        val navController = compose.navController
        // compose.navController is read when the effect starts, so it must already be assigned by
        // ComposableContent3.
        navController.addOnDestinationChangedListener(listener)
        return BottomBarFragmentComposeOnCreateViewInvokeInlinedOnDisposeClosure1x1x1x1x1x1x1(compose, listener)
    }
}
