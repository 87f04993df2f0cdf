/*
 * Supplies the two list-item bodies for a screen built from PrideRexItems, packed into one
 * three-argument function object. The kind value is fixed at construction and picks the body. Each
 * call receives the item scope, the Composer and a flag word, and together these decide whether
 * the body emits UI or skips its group. Kind 0 renders the item's description through
 * FormattedTextUi, using a style derived from the locally provided text style. Every other kind
 * renders the contact form title in bold blue at 20 sp.
 */
package app.obroren

import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import app.ui2.FormattedTextUi
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import app.ui.text.font.TextWeight
import app.ui.text.style.TextAlignment
import androidx.compose.foundation.lazy.LazyItemScope
import app.layout.padding
import androidx.compose.ui.unit.sp
import app.theme.color.ColorTheme
import app.theme.local.localColors

class PrideRexContentLambda(
    val items: PrideRexItems,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(t1: Any?, t2: Any?, t3: Any?): Any? {
        return when (kind) {
            0 -> { t1 as LazyItemScope
                val content = t2 as Composer
                val i = t3 as Int
                // With i = 16 the masked bits equal 16 and the composer may skip; with i = 17 (bit
                // 0 set) or i = 0 the body must run.
                if (content.shouldExecute((i and 0x11) != 16, i and 1)) {
                    val html = items.descriptionText
                    val style = TextStyle.copyWithDefaults(
                        content.consume(TextCalls.localTextStyle) as TextStyle,
                        0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447
                    )
                    FormattedTextUi.FormattedText(html, padding(Modifier.Companion, 16f, 0.0f, 2), style, 0L, 0, 0, false, null, null, null, content, 48, 1016)
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
            else -> { t1 as LazyItemScope
                val content = t2 as Composer
                val i = t3 as Int
                if (content.shouldExecute((i and 0x11) != 16, i and 1)) {
                    val text = items.contactFormTitle
                    val fontSize = 20.sp
                    val color = (content.consume(localColors) as ColorTheme).blue500
                    val weight = TextWeight.bold
                    TextCalls.Titulek(text, padding(defaultModifier(), 0.0f, 16f, 1), color, null, fontSize, null, weight,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, content, 1597440, 0, 261032)
                } else {
                    content.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
