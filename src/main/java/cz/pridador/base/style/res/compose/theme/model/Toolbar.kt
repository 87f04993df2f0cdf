/*
 * Holds the four Compose colors used to theme a toolbar.
 */
package cz.pridador.base.style.res.compose.theme.model

import androidx.compose.ui.graphics.Color

data class Toolbar(
    val backgroundColor: Color,
    val navColor: Color,
    val textColor: Color,
    val actionColor: Color,
)
