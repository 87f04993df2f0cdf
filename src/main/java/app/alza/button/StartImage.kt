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

    /**
     * The compiled call form of the defaults constructor: (image, text, description, fillMaxWidth,
     * defaults). A set bit i of defaults leaves parameter i at its default (2 description,
     * 4 fillMaxWidth); maxLines keeps its default.
     */
    public constructor(
        image: ImageSource,
        text: String,
        description: AnnotatedString?,
        fillMaxWidth: Boolean,
        defaults: Int
    ) : this(
        image,
        AnnotatedString(text),
        if ((defaults and 4) != 0) null else description,
        1,
        if ((defaults and 16) != 0) true else fillMaxWidth
    )
}
