package app.box2box.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import resources.stringResource
import app.resource.LocalizedText

// Content of a TextButton: the label drawn in the given color.
fun OrderButtonContent(
    label: LocalizedText,
    color: Color,
): @Composable RowScope.() -> Unit = {
    Text(
        text = label.stringResource(),
        color = color
    )
}
