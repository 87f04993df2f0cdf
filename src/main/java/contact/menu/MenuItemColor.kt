/*
 * Resolves a small integer index to a theme color when invoked on a ColorBaseTheme. The companion
 * holds the six shared tint instances that the contact menu rows and buttons use.
 */
package contact.menu

import androidx.compose.ui.graphics.Color
import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

internal class MenuItemColor(
    private val colorIndex: Int,
) : MessageColor {

    override fun ColorBaseTheme.invoke(): Color =
        when(colorIndex) {
            // Indexes 0 and 4 both resolve to gray8. Index 5, like any unlisted value, falls
            // through to gray6.
            0 -> gray8
            1 -> blue500
            2 -> green500
            3 -> brandPrimaryLight
            4 -> gray8
            else -> gray6
        }

    companion object {
        val contactGrayTint = MenuItemColor(0)
        val contactBlueTint = MenuItemColor(1)
        val contactGreenTint = MenuItemColor(2)
        val contactBrandTint = MenuItemColor(3)
        val buttonGrayTint = MenuItemColor(4)
        val buttonLightGrayTint = MenuItemColor(5)
    }
}
