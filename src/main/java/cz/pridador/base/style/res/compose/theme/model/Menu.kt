/*
 * Holds menu spacing, with content padding and padding between items both defaulting to 8 dp.
 */
package cz.pridador.base.style.res.compose.theme.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class Menu(
    val verticalContentPadding: Dp = 8.dp,
    val paddingBetweenItems: Dp = 8.dp,
)
