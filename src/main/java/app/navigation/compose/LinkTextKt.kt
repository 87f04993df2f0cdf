/*
 * Shows plain text in which every URL found by a regex is colored, underlined and tagged with a
 * "url" string annotation over its exact character range. The layout that Text reports is kept in
 * state, so a tap position can be mapped to a character offset and then to the annotation under
 * it. A tap on a link calls onLinkClicked with the matched URL text, and taps elsewhere do
 * nothing.
 */
@file:JvmName("LinkTextKt")

package app.navigation.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.theme.style.LocalColorTheme

private val linkPattern: Regex = Regex(
    """(?<=^|\W)((ht|f)tp(s?):\/\/|www\.)(([\w\-]+\.){1,}?([\w\-.~]+\/?)*[\p{Alnum}.,%_=?&#\-+()\[\]\*$~@!:/{};']*)""",
    setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE, RegexOption.DOT_MATCHES_ALL),
)

@Composable
@JvmName("LinkText")
public fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    linkColor: Color = LocalColorTheme.current.text.primary,
    onLinkClicked: (String) -> Unit,
) {
    // Stays null until the first layout pass, so taps made before that are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Rebuilt on every recomposition; styles and annotations are attached to the same ranges, so
    // what is shown as a link is exactly what is clickable.
    val annotatedText = buildAnnotatedString {
        append(text)

        val links = linkPattern.findAll(text)
            .map { match ->
                val url = text.substring(match.range)
                val start = match.range.first
                val end = match.range.last + 1
                return@map LinkInfo(url, start, end)
            }
            .toList()

        links.forEach {
            addStyle(
                SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                ),
                start = it.start,
                end = it.end
            )
            // The "url" tag must match the tag queried in the tap handler.
            addStringAnnotation(
                tag = "url",
                annotation = it.url,
                start = it.start,
                end = it.end
            )
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier.pointerInput(annotatedText, onLinkClicked) {
            detectTapGestures { position ->
                layoutResult.value?.let { layout ->
                    val offset = layout.getOffsetForPosition(position)
                    // A zero-width query at the tapped offset returns the annotations covering
                    // that character; the regex does not return overlapping matches, so at most
                    // one URL is found there.
                    annotatedText.getStringAnnotations("url", offset, offset)
                        .firstOrNull()
                        ?.let { onLinkClicked(it.item) }
                }
            }
        },
        color = color,
        onTextLayout = { layoutResult.value = it },
        style = style,
    )
}
