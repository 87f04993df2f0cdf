/*
 * Removes the given destination-changed listener from the fragment's navController when the
 * Compose effect that added it is disposed.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class BottomBarFragmentComposeOnCreateViewInvokeInlinedOnDisposeClosure1x1x1x1x1x1x1(
    private val compose: BottomBarFragmentCompose,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {

    override fun dispose() {
        compose.navController.removeOnDestinationChangedListener(listener)
    }
}
