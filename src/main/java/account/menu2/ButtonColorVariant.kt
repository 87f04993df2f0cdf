/*
 * Maps each button color variant to one color of the ColorBaseTheme passed in at call time, so a
 * button style is chosen by enum value and resolved against whichever theme is active.
 */
package account.menu2

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

/**
 * Several constants resolve to the same theme color, for example blue500Button, blue500AltButton
 * and blue500OtherButton all give blue500.
 */
public enum class ButtonColorVariant : MessageColor {
    gray8Button,
    brandPrimaryLightButton,
    brandPrimaryButton,
    green500Button,
    gray6Button,
    blue500Button,
    red500Button,
    brown500Button,
    green500AltButton,
    brandPrimaryLightAltButton,
    orange500Button,
    blue500AltButton,
    orange500AltButton,
    brandPrimaryAltButton,
    red500AltButton,
    yellow700Button,
    gray6OtherButton,
    blue500OtherButton;

    /**
     * Runs with the theme as receiver. The when covers all eighteen constants without an else, so
     * adding a constant without a branch will not compile.
     */
    override fun ColorBaseTheme.invoke(): Color {
        val theme = this
        return when (this@ButtonColorVariant) {
            gray8Button -> theme.gray8
            brandPrimaryLightButton -> theme.brandPrimaryLight
            brandPrimaryButton -> theme.brandPrimary
            green500Button -> theme.green500
            gray6Button -> theme.gray6
            blue500Button, blue500AltButton, blue500OtherButton -> theme.blue500
            red500Button -> theme.red500
            brown500Button -> theme.brown500
            green500AltButton -> theme.green500
            brandPrimaryLightAltButton -> theme.brandPrimaryLight
            orange500Button, orange500AltButton -> theme.orange500
            brandPrimaryAltButton -> theme.brandPrimary
            red500AltButton -> theme.red500
            yellow700Button -> theme.yellow700
            gray6OtherButton -> theme.gray6
        }
    }
}
