/*
 * Adapts a Kotlin function to Material's NavigationBarView item-selected listener, passing each
 * selected MenuItem through and returning the function's Boolean result unchanged.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

internal class BottomBarFragmentSamComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListenerClosure0(
    private val function: (item: MenuItem) -> Boolean,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = function(item)
}
