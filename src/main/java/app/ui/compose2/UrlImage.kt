package app.ui.compose2

/**
 * Pairs an image address with explicit width and height values.
 */
data class UrlImage(
    val url: String,
    val width: l5.f_2,
    val height: l5.f_2,
) : ImageSource
