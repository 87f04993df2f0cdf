/*
 * Inflates panel_bottom_bar into this FrameLayout and hands window insets to a
 * BottomBarInsetListener. The listener is given the root parent view and the BottomNavigationView,
 * and an action that clears the navigation view's focus.
 */
package cz.pridador.base.android.bottombar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.pridador.eshop.R
import app.nav.BottomBarInsetListener

internal class BottomBarRootLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        View.inflate(context, R.layout.panel_bottom_bar, this)

        // The !! makes construction fail at once if the inflated layout lacks either id.
        val rootParentView = findViewById<ViewGroup>(R.id.root_parent_view)!!
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.navigation)!!

        val insetListener = BottomBarInsetListener(
            rootLayout = this,
            contentContainer = rootParentView,
            actionHandler = { bottomNavigationView.clearFocus() },
            bottomNavigation = bottomNavigationView
        )
        // The same listener instance receives both the applied insets and inset animation
        // callbacks.
        ViewCompat.setOnApplyWindowInsetsListener(this, insetListener)
        ViewCompat.setWindowInsetsAnimationCallback(this, insetListener)
    }
}
