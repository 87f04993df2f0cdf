/*
 * Renders one of two texts for a gift group inside a lazy list row, chosen by kind. Kind 0 shows
 * the resolved group title in the theme's headline3Medium style, with 16 dp of top padding and 4
 * dp of bottom padding. Any other kind shows the gift limit message formatted with
 * maxGiftSelectable, with 8 dp of bottom padding and no explicit style. Both branches run the same
 * skip check on the changed flags before drawing anything.
 */
package cart.content.ui

import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.cart.collect.TextCalls
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.resource.LocalizedText
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.theme.style.ThemeTypographyKey
import resources.StringResources
import androidx.compose.ui.text.TextStyle
import app.cart.messages.CartMessages
import androidx.compose.ui.unit.dp

/** Lazy list item of a gift group: its title (kind 0) or the selectable gift limit (other kinds). */
class GiftGroupItemContent(
    val group: GiftGroup,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Called as a composable lambda: p1 must be the ColumnScope, p2 the Composer and p3 the Int
     * changed flags, or a cast throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldRun is false only when changed masked with 0x11 equals 16. For example,
                // changed 16 or 48 gives false, while 17 or 0 gives true. The composer then
                // decides, together with the low bit, whether the body runs.
                val shouldRun = (changed and 0x11) != 16
                val lowBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, lowBit)) {
                    val title = StringResources.resolveText(group.title, composerImpl)
                    val headline3Medium: TextStyle =
                        (composerImpl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline3Medium
                    TextCalls.Text(
                        title, Modifier.padding(top = 16.0f.dp, bottom = 4.0f.dp),
                        0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline3Medium,
                        composerImpl, 48, 0, 131068
                    )
                } else {
                    // When skipped, the composer jumps to the end of the group, so no new text is
                    // emitted in this composition.
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val lowBit = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, lowBit)) {
                    // The format result must be a LocalizedText, or the cast throws. The style
                    // argument is null here, unlike the headline3Medium style of kind 0.
                    TextCalls.Text(
                        StringResources.resolveText(
                            CartMessages.giftLimit.format.invoke(group.maxGiftSelectable) as LocalizedText,
                            composerImpl
                        ),
                        Modifier.padding(bottom = 8.0f.dp),
                        0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 48, 0, 262140
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
