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
) : ImageVariant {

    /**
     * The compiled call form of the defaults constructor: (image, text, defaults). A set bit i of
     * defaults leaves parameter i at its default (2 description, 3 maxLines, 4 fillMaxWidth); the
     * form leaves out a fillMaxWidth given explicitly, which is then false.
     */
    public constructor(image: ImageSource, text: String, defaults: Int) : this(
        image,
        text,
        null,
        1,
        (defaults and 16) != 0
    )
}
