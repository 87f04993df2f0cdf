/*
 * Shows the confirm or cancel text for a dialog button, using the tooltip button-content colour
 * and the normal button text size.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.color.TooltipColors
import cz.pridador.base.theme.common.ui.model.Buttons

@Composable
internal fun RowScope.TextButtonLabel(
    colors: TooltipColors,
    buttons: Buttons,
    topic: Int
) {
    // Only 0 selects confirm; every other value shows cancel.
    if (topic == 0) {
        val text = stringResource(R.string.confirm)
        Text(
            text = text,
            color = colors.buttonContent,
            fontSize = buttons.normal.textSize,
        )
    } else {
        val text = stringResource(R.string.cancel)
        Text(
            text = text,
            color = colors.buttonContent,
            fontSize = buttons.normal.textSize,
        )
    }
}
