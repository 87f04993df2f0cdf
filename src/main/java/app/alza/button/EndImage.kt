package app.alza.button

import androidx.compose.ui.text.AnnotatedString

/**
 * Button content with an image placed after the text, filling the width by default.
 */
public data class EndImage(
    val image: ImageSource,
    val text: String,
    val description: AnnotatedString? = null,
    val maxLines: Int = 1,
    val fillMaxWidth: Boolean = true
) : ImageVariant
