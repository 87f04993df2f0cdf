/*
 * Adapts a plain Kotlin function to the Material item-selected listener, returning its result
 * unchanged; true keeps the tapped item selected.
 */
package cz.pridador.base.bottombar.fragment

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

internal class BottomBarFragmentSamComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListenerClosure0(
    private val function: (MenuItem) -> Boolean
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = function(item)
}
