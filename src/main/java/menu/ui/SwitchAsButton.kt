/*
 * Renders a MenuItem.SwitchAsButton as a tappable MenuItemRow that shows its textWithDescription
 * followed by an arrow icon, and sends the item to callback on tap.
 */
package menu.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cz.pridador.base.api.menu.api.model.data.MenuItem

@Composable
internal fun SwitchAsButton(
    switchAsButton: MenuItem.SwitchAsButton,
    callback: (MenuItem) -> Unit,
) {
    MenuItemRow(
        onClick = { callback(switchAsButton) },
        testTag = switchAsButton.testTag,
    ) {
        // weight(1f) gives the text all the remaining width, which keeps the icon at the end of
        // the row.
        switchAsButton.textWithDescription.renderString(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = Resource.drawable.ic_carousel_arrow),
            contentDescription = "",
        )
    }
}
