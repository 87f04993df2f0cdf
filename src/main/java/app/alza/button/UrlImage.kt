/*
 * Names an image by URL, with width and height defaulting to 20 dp.
 */
package app.alza.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public data class UrlImage(
    val url: String,
    val width: Dp = 20.dp,
    val height: Dp = 20.dp,
) : ImageSource
