/*
 * Draws the indicator for the tab at the stored index. It takes that entry of tabPositions, turns
 * it into a modifier through f2.k_2 and n3.m_2, and passes that modifier with the theme's primary
 * text color to u2.lb_2.a.
 */
package app.ui.compose2

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme

class TabIndicatorLambda(@JvmField val index: Int) : (List<*>, androidx.compose.runtime.Composer, Int) -> Any? {

    override fun invoke(tabPositions: List<*>, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        val defaults = u2.lb_2.a
        // Throws IndexOutOfBoundsException when index is not below tabPositions.size. The changed
        // argument is never read, so drawing is never skipped.
        val position = tabPositions[index] as u2.ib_2
        val offset = f2.k_2(3, position)
        val modifier = n3.m_2(offset)
        val colorsLocal = AccountTheme.localColors
        val impl = composer as androidx.compose.runtime.Composer
        // Indicator under the selected tab, drawn in the theme's text color
        defaults.b(modifier, 0f, (impl.consume(colorsLocal) as ColorTheme).text.primary(), impl, 0, 2)
        return Unit
    }
}
