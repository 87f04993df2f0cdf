/*
 * Pairs a status bar color with a flag for dark icons.
 */
package cz.pridador.base.style.res.compose.theme.model

import androidx.compose.ui.graphics.Color

public data class StatusBar(
    val color: Color,
    val darkIcons: Boolean,
)
