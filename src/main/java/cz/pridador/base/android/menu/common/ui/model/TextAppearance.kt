/*
 * Describes how a text element is placed and drawn: its margins, size, colour, alignment and an
 * optional full TextStyle.
 */
package cz.pridador.base.android.menu.common.ui.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Unspecified size and colour leave those values to other styling. skeletonTextWidth is the fixed
 * width of the skeleton text, 200 dp by default.
 */
public data class TextAppearance (

    val marginLeft: Dp = 12.dp,
    val marginTop: Dp = 16.dp,
    val marginRight: Dp = 12.dp,
    val marginBottom: Dp = 4.dp,
    val textSize: TextUnit = TextUnit.Unspecified,
    val textColor: Color = Color.Unspecified,
    val skeletonTextWidth: Dp = 200.dp,
    val textAlign: TextAlign = TextAlign.Start,
    val style: TextStyle? = null

)
