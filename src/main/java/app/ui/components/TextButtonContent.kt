/*
 * Factories for button row content that show a localized label, coloured by the given provider and
 * sized from the normal button text size. The two factories differ only in the label resource.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import resources.stringResource
import app.resources.strings.ButtonLabels
import app.theme.color.TextColorProvider
import cz.pridador.base.theme.common.ui.model.Buttons

fun primaryButtonContent(
    textStyle: TextColorProvider,
    buttons: Buttons,
): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(ButtonLabels.primary),
        color = textStyle.color(),
        fontSize = buttons.normal.textSize,
    )
}

fun secondaryButtonContent(
    textStyle: TextColorProvider,
    buttons: Buttons,
): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(ButtonLabels.secondary),
        color = textStyle.color(),
        fontSize = buttons.normal.textSize,
    )
}
