/*
 * Holds a status bar's color, whether its icons are dark, and three visibility flags that all
 * default to true.
 */
package cz.pridador.base.theme.common.ui.model

import androidx.compose.ui.graphics.Color

data class StatusBar(
    val color: Color,
    val darkIcons: Boolean,
    val isVisibleInScreen: Boolean = true,
    val isVisibleInDialog: Boolean = true,
    val isVisibleInInputDialog: Boolean = true
)
