/*
 * This composable body does one of two things, chosen by a variant fixed at construction. Variant
 * 0 draws one benchmark resolution's name as padded formatted text. Any other variant calls an
 * item composable once per index, each with a remembered IndexSelectAction. Each branch casts
 * source to the type its variant expects and checks the composer's change flags; when nothing
 * needs redrawing it skips to the group end. highlighted changes the text colour in the first
 * branch and is passed to every item call in the second.
 */
package app.productdetail.ui

import app.richtext.SingleFormattedTextResource
import app.text.format.TextFormatter
import app.theme.style.ThemeTypographyKey
import app.ui2.FormattedTextUi
import cz.pridador.base.lib.catalog.model.product.data.IndexSelectAction
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import ui.ProductHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class BenchmarkTextContent(
    val source: Any?,
    val highlighted: Boolean,
    val variant: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (this.variant) {
            0 -> {
                val changed = (changedArg as Number).toInt()
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                // When the two low flag bits hold any value other than 2, the inputs count as
                // changed and the body runs.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val name = (source as CommodityBenchmarkGameResolution).name
                    // ProductHolder splits the name into text and a formats list. The formats list
                    // is used twice: once to build the formatted value and once more for the
                    // resource.
                    val parts = ProductHolder(name).toParts()
                    val text = parts.text
                    val formats = parts.formats as List<*>
                    val formattedValue = l1.q_2.t(TextFormatter.Companion, text, formats, "formats")
                    val formattedText = SingleFormattedTextResource(formattedValue, formats, false)
                    val typographyLocal = ThemeTypographyKey.local
                    val body1Regular = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular
                    val color: Long
                    // Each branch opens a replace group with its own key, so Compose can tell the
                    // two paths apart. The highlighted path reads no composition local and uses
                    // plain white. The other path reads the typography local inside its group.
                    if (highlighted) {
                        composerImpl.startReplaceGroup(-752908143)
                        composerImpl.endReplaceGroup()
                        color = androidx.compose.ui.graphics.Color.White.value.toLong()
                    } else {
                        composerImpl.startReplaceGroup(-752906607)
                        color = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular.b()
                        composerImpl.endReplaceGroup()
                    }
                    val textStyle = app.cart.collect.TextStyleCalls.copy(body1Regular, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    FormattedTextUi.formattedText(
                        formattedText,
                        androidx.compose.ui.Modifier.Companion.padding(horizontal = 12.dp, vertical = 8.dp),
                        textStyle,
                        0L,
                        0,
                        0,
                        false,
                        null,
                        null,
                        null,
                        composerImpl,
                        48,
                        1016
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val changed = (changedArg as Number).toInt()
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The item count and each item value come from u2.cd_2.j, not from source.
                    // source is only passed through unchanged to every item call.
                    val count = u2.cd_2.j.b
                    val itemsHost = source as u2.m_2
                    for (index in 0 until count) {
                        val itemValue = u2.cd_2.j.c(index)
                        // Each index gets its own remembered IndexSelectAction, which is rebuilt
                        // only when composer.changed reports a new index for that slot. An item
                        // therefore keeps the same handler object across recompositions.
                        val invalid = composerImpl.changed(index)
                        var onSelect = composerImpl.rememberedValue()
                        if (invalid || onSelect === androidx.compose.runtime.Composer.Empty) {
                            onSelect = IndexSelectAction(index, 12)
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        u2.cd_2.d(
                            u4.b_2(onSelect as (Any?) -> Unit, false),
                            itemsHost,
                            itemValue,
                            highlighted,
                            composerImpl,
                            0
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
