/*
 * Makes a popUpTo inclusive, so the named destination is removed along with everything above it.
 */
package cz.pridador.base.bottombar.fragment

import androidx.navigation.PopUpToBuilder

internal object BottomBarFragmentComposeSwitchAndNavigateClosure1x1 : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
