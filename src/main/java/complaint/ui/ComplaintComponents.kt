package complaint.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.data.Attachment
import resources.stringResource

/**
 * Building blocks of the complaint screens that their compiled bodies call.
 */
object ComplaintComponents {

    /** A full-width gray band [spacing] dp high, set between the complaint's sections. */
    @JvmStatic
    @Composable
    fun GrayPanel(spacing: Float) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant),
        )
    }

    /** A card in [containerColor] and [contentColor] (unspecified: the card's defaults) around [content]. */
    @Composable
    fun ComplaintCardContent(containerColor: Color, contentColor: Color, content: @Composable () -> Unit) {
        val defaults = CardDefaults.cardColors()
        Card(
            colors = CardDefaults.cardColors(
                containerColor = if (containerColor != Color.Unspecified) containerColor else defaults.containerColor,
                contentColor = if (contentColor != Color.Unspecified) contentColor else defaults.contentColor,
            ),
        ) {
            content()
        }
    }

    /**
     * [ComplaintCardContent] for a compiled body: the two colours packed, the compiled content body,
     * the Composer, the change bits and the default mask (bit 1 the first colour, bit 2 the second).
     */
    @JvmStatic
    fun ComplaintCard(
        containerColor: Long, contentColor: Long, content: Function2<Composer, Int, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        composableLambdaInstance(KEY_CARD, false) @Composable {
            ComplaintCardContent(
                containerColor = if (defaults and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
                contentColor = if (defaults and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
            ) { content(currentComposer, 0) }
        }.invoke(composer, 0)
    }

    /** The text of [text]; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun textItem(text: TextFormat, onClick: () -> Unit) {
        Text(
            text = stringResource(text.toStyle()),
            modifier = Modifier.clickable(onClick = onClick),
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** An attachment, by its name; a tap passes it to [onClick]. */
    @JvmStatic
    @Composable
    fun attachmentItem(attachment: Attachment, onClick: (Attachment) -> Unit) {
        Text(
            text = attachment.name,
            modifier = Modifier.clickable { onClick(attachment) },
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /** A note, [text], under a complaint's content. */
    @JvmStatic
    @Composable
    fun ComplaintNote(text: String) {
        Text(text = text, style = MaterialTheme.typography.bodySmall)
    }

    private const val KEY_CARD = 0x5d0c0101
}
