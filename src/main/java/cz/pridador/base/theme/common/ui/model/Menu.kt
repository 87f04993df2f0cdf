/*
 * Menu spacing with vertical content padding and a gap between items, both 8 dp.
 */
package cz.pridador.base.theme.common.ui.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Menu(
    val verticalContentPadding: Dp = 8.dp,
    val paddingBetweenItems: Dp = 8.dp
)
