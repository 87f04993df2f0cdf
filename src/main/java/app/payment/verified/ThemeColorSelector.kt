/*
 * Maps a selector index to a color from the current ColorBaseTheme: indexes 0 to 3 give blue500
 * and 4 gives red500; the companion holds one shared instance per index.
 */
package app.payment.verified

import androidx.compose.ui.graphics.Color
import cz.pridador.base.style.res.model.data.ColorBaseTheme

import app.theme.color.MessageColor

class ThemeColorSelector(val selectorIndex: Int) :
    MessageColor {

    companion object {
        val BLUE_500_SELECTOR_0 = ThemeColorSelector(0)
        val BLUE_500_SELECTOR_1 = ThemeColorSelector(1)
        val BLUE_500_SELECTOR_2 = ThemeColorSelector(2)
        val BLUE_500_SELECTOR_3 = ThemeColorSelector(3)
        val RED_500_SELECTOR = ThemeColorSelector(4)
    }

    override fun ColorBaseTheme.invoke(): Color {
        // Any other index, such as 7, falls to else and also gives red500.
        return when (selectorIndex) {
            0 -> blue500
            1 -> blue500
            2 -> blue500
            3 -> blue500
            4 -> red500
            else -> red500
        }
    }
}
