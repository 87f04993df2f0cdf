/*
 * Stacks cart add-info entries as full-width InfoCards spaced 8 dp apart and hands the three click
 * callbacks to every card unchanged. A separate helper sets the layout type of a PopupWindow.
 */
package app.ui2

import android.widget.PopupWindow
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cartaddinfo.CartAddInfoItems
import app.navigation.compose.InfoCard

@Composable
internal fun CartAddInfoList(
    modifier: Modifier = Modifier,
    addInfo: CartAddInfoItems,
    onUrlClick: (url: String) -> Unit,
    onInfoClick: (message: String) -> Unit,
    onActionClick: (url: String) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = spacedBy(8.dp),
    ) {
        // The loop variable shadows the parameter. Cards appear in the order of items, and an
        // empty list leaves an empty Column.
        for (addInfo in addInfo.items) {
            InfoCard(
                modifier = Modifier.fillMaxWidth(),
                addInfo = addInfo,
                onUrlClick = onUrlClick,
                onInfoClick = onInfoClick,
                onActionClick = onActionClick,
            )
        }
    }
}

// Uses the plain application window type (2) for the popup
fun setApplicationWindowLayoutType(window: PopupWindow) {
    window.windowLayoutType = 2
}
