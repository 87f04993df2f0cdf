/*
 * Renders the annotated text held in a NavigationState's graph as Compose text and routes link
 * clicks to caller callbacks. TextWithActions finds the string annotation under the clicked offset
 * and hands its item to onLinkClick, but only when actions is non-empty. TextWithActionsStyled
 * instead rebuilds the text through buildAnnotatedText, which swaps each link annotation's
 * listener for onUrlClick or onTagClick and can drop underlines. warmUp only reads
 * StaticInit.marker.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.compose.NavigationState
import startup.StaticInit

@Composable
fun TextWithActions(
    text: NavigationState,
    modifier: Modifier = Modifier,
    style: TextStyle,
    onClick: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val annotatedString = text.graph
    // Both a link callback and a non-empty actions list are needed; otherwise the text falls back
    // to plain Text, and onClick goes unused.
    if (onLinkClick != null && !text.actions.isEmpty()) {
        // Keyed on onClick, so the same lambda instance survives recomposition until the handler
        // changes.
        val onTextClick: () -> Unit = remember(onClick) { { onClick?.invoke() } }
        // Keyed on text and onLinkClick; a click looks up string annotations at that single
        // offset, passes only the first one's item to onLinkClick, and does nothing when none
        // covers it.
        val onOffsetClick: (Int) -> Unit = remember(text, onLinkClick) {
            { offset ->
                text.graph.getStringAnnotations(offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
            }
        }
        ActionText(annotatedString, modifier, style, false, 0, 0, null, onTextClick, onOffsetClick)
    } else {
        Text(annotatedString, modifier, style = style)
    }
}

@Composable
fun TextWithActionsStyled(
    text: NavigationState,
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    linksEnabled: Boolean = true,
    underlineLinks: Boolean = true,
    onClick: (() -> Unit)? = null,
    onTagClick: ((String) -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    val annotatedString = remember(text, linksEnabled, underlineLinks, onTagClick, onUrlClick) {
        // Rebuilt whenever the text, flags or callbacks change.
        buildAnnotatedText(text, linksEnabled, underlineLinks, onTagClick, onUrlClick)
    }
    // A blank result, including an empty string, emits no composable at all.
    if (!annotatedString.isBlank()) {
        // The text only becomes clickable when a click handler is given.
        val textModifier = (if (onClick != null) modifier else null)
            ?.clickable { onClick?.invoke() } ?: modifier
        // When onTextLayout is null, a remembered no-op lambda is passed so Text gets a stable
        // callback.
        Text(
            annotatedString,
            textModifier,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout ?: remember { { _: TextLayoutResult -> } },
            style = style,
        )
    }
}

/**
 * Returns a new string only when the text holds link annotations; a string without any comes back
 * as the same instance.
 */
fun buildAnnotatedText(
    text: NavigationState,
    linksEnabled: Boolean,
    underlineLinks: Boolean,
    onTagClick: ((String) -> Unit)?,
    onUrlClick: ((String) -> Unit)?,
): AnnotatedString {
    val annotatedString = text.graph
    val plainText = annotatedString.text
    if (annotatedString.hasLinkAnnotations(0, plainText.length)) {
        val annotatedStringBuilder = AnnotatedString.Builder()
        if (linksEnabled) {
            annotatedStringBuilder.append(annotatedString)
            for (range in annotatedString.getLinkAnnotations(0, plainText.length)) {
                val start = range.start
                val end = range.end
                when (val annotation = range.item) {
                    is LinkAnnotation.Url -> {
                        // Without underlining, the link keeps its style but loses its text decoration.
                        val linkStyles = annotation.styles?.let { styles ->
                            val style = if (underlineLinks) {
                                styles.style
                            } else {
                                // Only the base style loses its decoration; focused, hovered and
                                // pressed styles are kept as given, and a null style stays null.
                                styles.style?.copy(textDecoration = null)
                            }
                            TextLinkStyles(style, styles.focusedStyle, styles.hoveredStyle, styles.pressedStyle)
                        }
                        // Because the listener is non-null, Compose does not open the URL itself,
                        // so with a null onUrlClick a click does nothing.
                        val url = LinkAnnotation.Url(
                            annotation.url,
                            linkStyles,
                            LinkInteractionListener { onUrlClick?.invoke(annotation.url) }
                        )
                        annotatedStringBuilder.addLink(url, start, end)
                    }
                    is LinkAnnotation.Clickable -> {
                        val linkStyles = annotation.styles?.let { styles ->
                            val style = if (underlineLinks) {
                                styles.style
                            } else {
                                styles.style?.copy(textDecoration = null)
                            }
                            TextLinkStyles(style, styles.focusedStyle, styles.hoveredStyle, styles.pressedStyle)
                        }
                        // The new Clickable keeps the original tag and reports that tag, not the
                        // link's text, to onTagClick.
                        val clickable = LinkAnnotation.Clickable(
                            annotation.tag,
                            linkStyles,
                            LinkInteractionListener { onTagClick?.invoke(annotation.tag) }
                        )
                        annotatedStringBuilder.addLink(clickable, start, end)
                    }
                }
            }
        } else {
            // With links disabled, only the characters are kept, so every span style and
            // annotation is dropped, not just the links.
            annotatedStringBuilder.append(AnnotatedString(plainText))
        }
        return annotatedStringBuilder.toAnnotatedString()
    } else {
        return annotatedString
    }
}

fun warmUp() {
    // Reading the field makes sure StaticInit is initialized.
    @Suppress("UNUSED_VARIABLE")
    val marker = StaticInit.marker
}
