package app.payment.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ImageVariant
import app.ui2.asPainter
import app.ui.compose2.ConfirmationScreens

/**
 * Building blocks of the payment screens that their compiled bodies call.
 */
object PaymentComponents {

    /** [label] (left out when [labelMissing]) over [detail] (none when null). */
    @JvmStatic
    @Composable
    fun LabelledText(label: String, detail: String?, labelMissing: Boolean) {
        Column {
            if (!labelMissing) Text(text = label, style = MaterialTheme.typography.bodySmall)
            detail?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        }
    }

    /**
     * A payment method: marked when [selected], its icon and [title]; a tap calls [onClick]. The
     * compiled bodies pass nulls for all three to draw the card while the methods load.
     */
    @Composable
    fun PaymentMethodCardContent(
        modifier: Modifier, title: String?, iconUrl: String?, selected: Boolean, onClick: (() -> Unit)?,
    ) {
        Row(
            modifier = modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick)
            iconUrl?.let { Image(painter = asPainter(it), contentDescription = null) }
            title?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
        }
    }

    /** [PaymentMethodCardContent] for a compiled body (the Composer and the change bits passed by hand). */
    @JvmStatic
    fun paymentMethodCard(
        modifier: Modifier?, title: String?, iconUrl: String?, selected: Boolean, onClick: Function0<*>?,
        composer: Composer, changed: Int,
    ) = ConfirmationScreens.run(composer, KEY_METHOD_CARD) {
        PaymentMethodCardContent(modifier ?: Modifier, title, iconUrl, selected, onClick?.let { click -> { click() } })
    }

    /** The screen's confirm button: the app's primary [Button] showing [content], enabled as given. */
    @Composable
    fun ConfirmButtonContent(content: ImageVariant, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, content = content, enabled = enabled)
    }

    /** [ConfirmButtonContent] for a compiled body (the Composer and the change bits passed by hand). */
    @JvmStatic
    fun ConfirmButton(content: ImageVariant, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        ConfirmationScreens.run(composer, KEY_CONFIRM) { ConfirmButtonContent(content, enabled) { onClick() } }

    /** Runs [content] in [composer], in a group of its own, as a compiled body calls a composable. */
    private const val KEY_METHOD_CARD = 0x5d0c0401
    private const val KEY_CONFIRM = 0x5d0c0402
}
