/*
 * Renders a button's content inside a row by passing every argument unchanged to ButtonVariant. It
 * adds no state, logic or defaults of its own.
 */
package app.alza.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Composable
private fun RowScope.ButtonContent(
    model: ImageVariant,
    style: ButtonSize,
    backgroundColor: Color,
    contentColor: Color,
    disabledColor: Color,
    enabled: Boolean,
    shape: Shape,
    fullWidth: Boolean,
    onClick: () -> Unit
) {
    // Named arguments bind each value to its parameter by name, so a change in ButtonVariant's
    // parameter order cannot swap them.
    ButtonVariant(
        model = model,
        style = style,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledColor = disabledColor,
        enabled = enabled,
        shape = shape,
        fullWidth = fullWidth,
        onClick = onClick
    )
}
