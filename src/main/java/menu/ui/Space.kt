/*
 * Turns a MenuItem.Space into an empty vertical gap whose height is the item's heightInDp value in
 * dp.
 */
package menu.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.menu.api.model.data.MenuItem

@Composable
internal fun Space(space: MenuItem.Space) {
    Spacer(
        modifier = Modifier
            .height(space.heightInDp.dp)
    )
}
