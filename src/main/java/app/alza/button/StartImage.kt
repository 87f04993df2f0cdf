package app.alza.button

import androidx.compose.ui.text.AnnotatedString

/**
 * Button content with an image placed before the text.
 */
public data class StartImage(
    val image: ImageSource,
    val text: AnnotatedString,
    val description: AnnotatedString? = null,
    val maxLines: Int = 1,
    val fillMaxWidth: Boolean = true
) : ImageVariant {

    /**
     * Plain-string overload; only the text is wrapped, the description is passed through
     * unchanged.
     */
    public constructor(
        image: ImageSource,
        text: String,
        description: AnnotatedString? = null,
        maxLines: Int = 1,
        fillMaxWidth: Boolean = true
    ) : this(image, AnnotatedString(text), description, maxLines, fillMaxWidth)
}
