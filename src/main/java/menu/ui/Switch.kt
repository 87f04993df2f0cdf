/*
 * Renders a MenuItem.Switch as a MenuItemRow with a caption that fills the free width and a
 * material3 switch that shows isSelected.
 */
package menu.ui

import androidx.compose.material3.Switch as SwitchToggle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.pridador.base.api.menu.api.model.data.MenuItem

@Composable
internal fun Switch(
    switch: MenuItem.Switch,
    callback: (MenuItem) -> Unit,
) {
    // Tapping the row and toggling the switch both send the same item to callback. The switch
    // keeps no state of its own.
    MenuItemRow(
        onClick = { callback(switch) },
        testTag = switch.testTag,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = switch.title,
            style = MenuCaption1Gray
        )
        SwitchToggle(
            checked = switch.isSelected,
            onCheckedChange = { callback(switch) }
        )
    }
}
