package app.alza.button

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

/**
 * Text-only button content; text is centred and wraps to width only when fillMaxWidth is set.
 */
public data class OnlyText(
    val text: AnnotatedString,
    val description: AnnotatedString? = null,
    val maxLines: Int = 1,
    val textAlign: TextAlign = TextAlign.Center,
    val fillMaxWidth: Boolean = false
) : ImageVariant {

    /**
     * Convenience overload taking plain strings; a null description stays null rather than
     * becoming an empty AnnotatedString.
     */
    public constructor(
        text: String,
        description: String? = null,
        maxLines: Int = 1,
        textAlign: TextAlign = TextAlign.Center,
        fillMaxWidth: Boolean = false
    ) : this(
        AnnotatedString(text),
        description?.let { AnnotatedString(it) },
        maxLines,
        textAlign,
        fillMaxWidth
    )

    /**
     * The compiled call form of the defaults constructor: (maxLines, defaults, text, description). A
     * set bit i of defaults leaves parameter i at its default (1 description, 2 maxLines); textAlign
     * and fillMaxWidth keep their defaults.
     */
    public constructor(maxLines: Int, defaults: Int, text: String, description: String?) : this(
        text,
        if ((defaults and 2) != 0) null else description,
        if ((defaults and 4) != 0) 1 else maxLines,
    )
}
