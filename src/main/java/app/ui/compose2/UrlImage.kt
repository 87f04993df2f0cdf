/*
 * Holds an image URL with an explicit width and height, both in dp.
 */
package app.ui.compose2

data class UrlImage(
    val url: String,
    val width: androidx.compose.ui.unit.Dp,
    val height: androidx.compose.ui.unit.Dp,
) : ImageSource
