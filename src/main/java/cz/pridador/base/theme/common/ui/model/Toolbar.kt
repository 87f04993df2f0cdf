/*
 * Holds the four colors a toolbar uses: background, navigation, text and actions.
 */
package cz.pridador.base.theme.common.ui.model

import androidx.compose.ui.graphics.Color

data class Toolbar(
    val backgroundColor: Color,
    val navColor: Color,
    val textColor: Color,
    val actionColor:Color,
)
