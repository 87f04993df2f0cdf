/*
 * Hosts the bottom bar layout and feeds its window insets to the content container through one
 * RootViewInsetsCallback. That callback is registered both as the insets listener and as the
 * insets animation callback, so resting and animated insets take the same path. HeightOffset lets
 * the callback reduce the bottom inset by the bar's measured height.
 */
package cz.pridador.base.bottombar.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import bottombar.R

import com.google.android.material.bottomnavigation.BottomNavigationView

import insets.RootViewInsetsCallback

import kotlin.math.max

class BottomBarRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    init {
        inflate(context, R.layout.bottom_bar_root_layout, this)
        val contentContainer: ViewGroup = findViewById(R.id.root_view)
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.navigation)
        val offsetConsumer = RootViewInsetsCallback(this, contentContainer, HeightOffset(bottomNavigationView))
        ViewCompat.setOnApplyWindowInsetsListener(this, offsetConsumer)
        ViewCompat.setWindowInsetsAnimationCallback(this, offsetConsumer)
    }

    // Bottom inset left over once the navigation bar's own height is taken off, never negative.
    private class HeightOffset(private val view: BottomNavigationView): (Int) -> Int {
        /**
         * Example: a bottom inset of 300 with a 120-pixel bar gives 180, and an inset of 80 gives
         * 0. Height is 0 before layout, so early calls return the full inset.
         */
        private fun computeOffset(insetBottom: Int) = max(insetBottom - view.height, 0)
        override fun invoke(input: Int) = computeOffset(input)
    }
}
