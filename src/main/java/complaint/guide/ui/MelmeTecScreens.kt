package complaint.guide.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import app.ui.compose2.ConfirmationScreens

/**
 * Building blocks of the complaint guide's steps that their compiled bodies call. Each member
 * takes the Composer and the change bits by hand, as the compiled bodies (Java and Kotlin) pass
 * them.
 */
object MelmeTecScreens {

    /** A step's caption, [caption]. */
    @Composable
    fun CaptionContent(caption: String, modifier: Modifier) {
        Text(text = caption, modifier = modifier, style = MaterialTheme.typography.bodySmall)
    }

    /**
     * A delivery method: its name, promo label and description, in the disabled content colour
     * when the method is not enabled.
     */
    @Composable
    fun DeliveryMethodContent(method: DeliveryMethod) {
        val color = if (method.isEnabled) LocalContentColor.current else LocalContentColor.current.copy(alpha = 0.38f)
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = method.name, color = color, style = MaterialTheme.typography.bodyLarge)
                method.promoLabel?.let {
                    Text(text = it, color = if (method.isEnabled) MaterialTheme.colorScheme.primary else color, style = MaterialTheme.typography.labelSmall)
                }
            }
            method.description?.let { Text(text = it, color = color, style = MaterialTheme.typography.bodySmall) }
        }
    }

    /**
     * [CaptionContent] for a compiled body, which passes its change bits first and the default mask
     * last (value 2: no modifier).
     */
    @JvmStatic
    fun renderCaption(changed: Int, caption: String, modifier: Modifier?, composer: Composer, defaults: Int) =
        ConfirmationScreens.run(composer, KEY_CAPTION) {
            CaptionContent(caption, if (defaults and 2 != 0 || modifier == null) Modifier else modifier)
        }

    /** [DeliveryMethodContent] for a compiled body. */
    @JvmStatic
    fun renderDeliveryMethod(method: DeliveryMethod, composer: Composer, changed: Int) =
        ConfirmationScreens.run(composer, KEY_DELIVERY_METHOD) { DeliveryMethodContent(method) }

    /** Runs [content] in [composer], in a group of its own, as a compiled body calls a composable. */
    private const val KEY_CAPTION = 0x5d0c0302
    private const val KEY_DELIVERY_METHOD = 0x5d0c0303
}
