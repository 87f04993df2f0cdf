/*
 * Maps each button colour variant to a colour of the given theme. invoke is an extension on
 * ColorBaseTheme, so it is called on a theme from within a variant's scope.
 */
package app.theme.button

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

sealed class ButtonColorTheme: MessageColor {

    override operator fun ColorBaseTheme.invoke(): Color = colorIn(this)

    private fun colorIn(theme: ColorBaseTheme): Color {
        // The when over the sealed objects is exhaustive, so a new variant fails to compile until
        // it gets a branch. Only the two text format variants use gray5.
        return when (this) {
            defaultButton -> theme.gray8
            pressedButton -> theme.gray8
            switchAsButton -> theme.gray8
            disabledButton -> theme.gray8
            outlineButton -> theme.gray8
            textFormatGray5 -> theme.gray5
            textFormatGray5Alt -> theme.gray5
            fallbackButton -> theme.gray8
        }
    }

    object defaultButton : ButtonColorTheme()
    object pressedButton : ButtonColorTheme()
    object switchAsButton : ButtonColorTheme()
    object disabledButton : ButtonColorTheme()
    object outlineButton : ButtonColorTheme()
    object textFormatGray5 : ButtonColorTheme()
    object textFormatGray5Alt : ButtonColorTheme()
    object fallbackButton : ButtonColorTheme()
}
