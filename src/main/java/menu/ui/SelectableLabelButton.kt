/*
 * Renders a MenuItem.SelectableLabelButton as a full-width clickable box that holds an icon, a
 * title and a description, and outlines it in blue when it is selected. A click anywhere in the
 * box passes the same item back through callback. The outline depends only on the item's
 * isSelected, so the caller must supply an updated item to change it.
 */
package menu.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.style.LocalColorTheme
import app.ui2.ConfirmationContent
import app.ui2.ConfirmationIcon
import cz.pridador.base.api.menu.api.model.data.MenuItem

@Composable
internal fun SelectableLabelButton(
    selectableLabelButton: MenuItem.SelectableLabelButton,
    callback: (MenuItem) -> Unit,
) {
    // One shape is shared by clip and border, so the click ripple and the selection outline have
    // the same rounded corners.
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters here: the outer 12dp padding lies outside the clip and click area.
    // The inner 16dp padding comes after the border, so it insets the content without shrinking
    // the clickable or outlined area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 12.dp)
            .clip(shape)
            .clickable { callback(selectableLabelButton) }
            .then(
                if (selectableLabelButton.isSelected) {
                    Modifier.border(width = 2.dp, color = LocalColorTheme.current.blue500, shape = shape)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 16.dp)
            .testTag(selectableLabelButton.testTag),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ConfirmationIcon(
                iconId = selectableLabelButton.iconId,
                color = selectableLabelButton.colorTint,
                true,
                true,
            )

            ConfirmationContent(
                title = selectableLabelButton.title,
                description = selectableLabelButton.description,
            )
        }
    }
}
