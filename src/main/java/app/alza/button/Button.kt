/*
 * Draws the app's buttons with Material 3. Button maps a style to a filled, outlined or text
 * button with its colours, while ButtonVariant takes its colours from the caller; both hand their
 * inside to ButtonInner. Sizes come from the theme's Buttons model through buttonMetrics, giving
 * the minimum height and the text sizes. ButtonInner shows a spinner while loading, or else lays
 * out text and image in a Row according to the ImageVariant subtype, using ButtonTexts and
 * ButtonImage. Disabled content is drawn at 38% alpha.
 */
package app.alza.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cz.pridador.base.theme.common.ui.model.Buttons
import androidx.compose.material3.Button as FilledButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton

/**
 * The app's button. [style] picks the look: PRIMARY, SECONDARY, INVERSE_PRIMARY and DELETE are
 * filled, TERTIARY is outlined, the FLAT_ styles have no container. [content] is one of the
 * [ImageVariant]s (text only, image only, image before or after the text). While [loading] a
 * progress indicator replaces the content and the button does not react to clicks. [testTag]
 * marks the button for UI tests.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    content: ImageVariant,
    size: ButtonSize = ButtonSize.NORMAL,
    enabled: Boolean = true,
    loading: Boolean = false,
    alignment: ButtonAlignment = ButtonAlignment.CENTER,
    testTag: String? = null,
) {
    // The metrics set the minimum height here and the spinner and text sizes inside ButtonInner.
    val metrics = buttonMetrics(size)
    val colors = MaterialTheme.colorScheme
    // The test tag is added only when one is given, so a null tag leaves the caller's modifier as
    // it is.
    val tagged = if (testTag != null) modifier.testTag(testTag) else modifier
    val sized = tagged.heightIn(min = metrics.height)
    // Loading disables the button too, so a click during loading never reaches onClick; this flag
    // is what Material receives as enabled.
    val clickable = enabled && !loading
    // Only horizontal padding is set; the height comes from the minimum height in the metrics.
    val padding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
    // Each branch below works out its own content colour and calls this with it, so all three
    // button kinds share one inner layout.
    val inner: @Composable (Color) -> Unit = { contentColor ->
        ButtonInner(content, contentColor, metrics, alignment, loading)
    }
    when (style) {
        ButtonStyle.PRIMARY, ButtonStyle.SECONDARY, ButtonStyle.INVERSE_PRIMARY, ButtonStyle.DELETE -> {
            // INVERSE_PRIMARY puts primary content on a surface container, and the else arm can
            // only be DELETE, because the outer arm admits just these four styles.
            val (container, onContainer) = when (style) {
                ButtonStyle.PRIMARY -> colors.primary to colors.onPrimary
                ButtonStyle.SECONDARY -> colors.secondary to colors.onSecondary
                ButtonStyle.INVERSE_PRIMARY -> colors.surface to colors.primary
                else -> colors.error to colors.onError
            }
            // Content is dimmed only when the button is disabled and not loading. For example,
            // enabled false and loading false gives onContainer at alpha 0.38, while a loading
            // button keeps its spinner at full colour.
            FilledButton(
                onClick = onClick,
                modifier = sized,
                enabled = clickable,
                colors = ButtonDefaults.buttonColors(containerColor = container, contentColor = onContainer),
                contentPadding = padding,
            ) { inner(if (clickable || loading) onContainer else onContainer.copy(alpha = 0.38f)) }
        }

        // The 1dp border is dimmed whenever the button is not clickable, loading included, but the
        // content colour stays full while loading.
        ButtonStyle.TERTIARY -> {
            val contentColor = colors.onSurface
            OutlinedButton(
                onClick = onClick,
                modifier = sized,
                enabled = clickable,
                border = BorderStroke(1.dp, if (clickable) colors.outline else colors.outline.copy(alpha = 0.38f)),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor),
                contentPadding = padding,
            ) { inner(if (clickable || loading) contentColor else contentColor.copy(alpha = 0.38f)) }
        }

        else -> {
            // Flat styles change only the content colour; any style not named here falls back to
            // onSurface.
            val contentColor = when (style) {
                ButtonStyle.FLAT_PRIMARY -> colors.primary
                ButtonStyle.FLAT_SECONDARY -> colors.secondary
                // A fixed white rather than a theme colour, so it stays white in both light and
                // dark schemes.
                ButtonStyle.FLAT_WHITE -> Color.White
                ButtonStyle.FLAT_DELETE -> colors.error
                else -> colors.onSurface
            }
            TextButton(
                onClick = onClick,
                modifier = sized,
                enabled = clickable,
                colors = ButtonDefaults.textButtonColors(contentColor = contentColor),
                contentPadding = padding,
            ) { inner(if (clickable || loading) contentColor else contentColor.copy(alpha = 0.38f)) }
        }
    }
}

/**
 * A filled button in given colours: [backgroundColor] behind [model] drawn in [contentColor], and
 * [disabledColor] behind it while not [enabled]. [shape] clips the container; [fullWidth] makes it
 * as wide as its parent. [style] picks the height and text sizes.
 */
@Composable
fun ButtonVariant(
    model: ImageVariant,
    style: ButtonSize,
    backgroundColor: Color,
    contentColor: Color,
    disabledColor: Color,
    enabled: Boolean,
    shape: Shape,
    fullWidth: Boolean,
    onClick: () -> Unit,
) {
    // Unlike Button, only enabled decides the state here: there is no loading, and ButtonInner
    // always gets CENTER alignment.
    val metrics = buttonMetrics(style)
    val base = if (fullWidth) Modifier.fillMaxWidth() else Modifier
    // The same 38% dimming as in Button, given both to Material's disabled content colour and to
    // ButtonInner, so text and icons match.
    val disabledContent = contentColor.copy(alpha = 0.38f)
    FilledButton(
        onClick = onClick,
        modifier = base.heightIn(min = metrics.height),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = disabledColor,
            disabledContentColor = disabledContent,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    ) { ButtonInner(model, if (enabled) contentColor else disabledContent, metrics, ButtonAlignment.CENTER, false) }
}

/** Height and text sizes of one button size, from the theme's Buttons model. */
private class ButtonMetrics(val height: Dp, val textSize: TextUnit, val descriptionSize: TextUnit)

/**
 * Builds a new Buttons model on each call and copies the entry for the size. The when has no else,
 * so it must cover every ButtonSize.
 */
private fun buttonMetrics(size: ButtonSize): ButtonMetrics {
    val buttons = Buttons()
    return when (size) {
        ButtonSize.EXTRA_SMALL -> buttons.extraSmall.let { ButtonMetrics(it.height, it.textSize, it.descriptionSize) }
        ButtonSize.SMALL -> buttons.small.let { ButtonMetrics(it.height, it.textSize, it.descriptionSize) }
        ButtonSize.NORMAL -> buttons.normal.let { ButtonMetrics(it.height, it.textSize, it.descriptionSize) }
        ButtonSize.LARGE -> buttons.large.let { ButtonMetrics(it.height, it.textSize, it.descriptionSize) }
    }
}

/**
 * The shared body of both button functions. The caller picks contentColor, so this function never
 * checks the enabled state itself.
 */
@Composable
private fun ButtonInner(
    content: ImageVariant,
    contentColor: Color,
    metrics: ButtonMetrics,
    alignment: ButtonAlignment,
    loading: Boolean,
) {
    // While loading, a spinner half the minimum height replaces all content; a 48dp button, for
    // example, gets a 24dp spinner.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(metrics.height / 2),
            color = contentColor,
            strokeWidth = 2.dp,
        )
        return
    }
    val arrangement = when (alignment) {
        ButtonAlignment.CENTER -> Arrangement.Center
        ButtonAlignment.START -> Arrangement.Start
        ButtonAlignment.SPACE_BETWEEN -> Arrangement.SpaceBetween
    }
    // Only the three variants that have text carry fillMaxWidth; an image-only content never asks
    // to fill.
    val fill = when (content) {
        is OnlyText -> content.fillMaxWidth
        is StartImage -> content.fillMaxWidth
        is EndImage -> content.fillMaxWidth
        else -> false
    }
    // The row fills the width when the content asks for it or the alignment is not CENTER, because
    // START and SPACE_BETWEEN have no visible effect in a row that only wraps its children.
    val rowModifier = if (fill || alignment != ButtonAlignment.CENTER) Modifier.fillMaxWidth() else Modifier
    Row(rowModifier, horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        // OnlyText keeps its own textAlign, while both image variants force Start.
        when (content) {
            is OnlyText -> ButtonTexts(
                content.text, content.description, content.maxLines, content.textAlign, contentColor, metrics
            )

            is StartImage -> {
                ButtonImage(content.image, contentColor)
                // An 8dp gap separates the image from the text, mirrored for EndImage.
                Spacer(Modifier.width(8.dp))
                ButtonTexts(content.text, content.description, content.maxLines, TextAlign.Start, contentColor, metrics)
            }

            is EndImage -> {
                // EndImage holds its text as a plain String, so it is wrapped in an
                // AnnotatedString here.
                ButtonTexts(
                    AnnotatedString(content.text), content.description, content.maxLines, TextAlign.Start,
                    contentColor, metrics
                )
                Spacer(Modifier.width(8.dp))
                ButtonImage(content.image, contentColor)
            }

            is OnlyImage -> ButtonImage(content.image, contentColor)
        }
    }
}

/**
 * Stacks the title and the optional description, both in the same colour, with sizes taken from
 * the metrics.
 */
@Composable
private fun ButtonTexts(
    text: AnnotatedString,
    description: AnnotatedString?,
    maxLines: Int,
    textAlign: TextAlign,
    color: Color,
    metrics: ButtonMetrics,
) {
    // Lines are centred only for TextAlign.Center; every other alignment, End included, places
    // them at the start edge.
    Column(horizontalAlignment = if (textAlign == TextAlign.Center) Alignment.CenterHorizontally else Alignment.Start) {
        // The title and the description share one maxLines value, and each is cut with an ellipsis
        // on its own.
        Text(
            text = text,
            color = color,
            fontSize = metrics.textSize,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = textAlign,
        )
        // With no description, the column holds the title alone.
        if (description != null) {
            Text(
                text = description,
                color = color,
                fontSize = metrics.descriptionSize,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                textAlign = textAlign,
            )
        }
    }
}

/**
 * A resource image is tinted with the text colour when sameColorAsText is set, else with its own
 * tint (or not at all); a vector image always takes the text colour; a bitmap keeps its own colours.
 * Other sources draw nothing.
 */
@Composable
private fun ButtonImage(image: ImageSource, contentColor: Color) {
    // ResIdImage sizes are used as they are, while vector and bitmap sizes are numbers converted
    // to dp here.
    when (image) {
        is ResIdImage -> Icon(
            painter = painterResource(image.resId),
            contentDescription = null,
            tint = if (image.sameColorAsText) contentColor else image.tint ?: Color.Unspecified,
            modifier = Modifier.size(image.width, image.height),
        )

        is VectorImage -> Icon(
            imageVector = image.imageVector,
            contentDescription = null,
            tint = contentColor,
            modifier = Modifier.size(image.width.dp, image.height.dp),
        )

        is BitmapImage -> Icon(
            bitmap = image.bitmap,
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(image.width.dp, image.height.dp),
        )

        else -> Unit
    }
}
