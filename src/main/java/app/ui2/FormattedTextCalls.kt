/*
 * Connects callers that use the compiled Compose calling form to the Kotlin composables
 * formattedText, plainText and htmlText in app.ui2. Each caller passes its arguments, then a
 * composer, the changed flags and a defaults mask. The main entry for each composable reads the
 * mask bit by bit, keeping either the passed value or the value substituted here. It turns the
 * Long colour into a Color and invokes the composable inside the given composer through run. Style
 * and colour can each be left out, so the code chooses among several call shapes. The other
 * entries forward unchanged to formattedText, plainText or htmlText.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.richtext.SingleFormattedTextResource
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * The formatted texts of FormattedTextUi.kt in their compiled calling form, for the Compose bodies written with an
 * explicit composer: the arguments, then the composer, the changed flags and the defaults mask. A set bit `i` of
 * `defaults` leaves argument `i` at the default of the composable it draws. A colour is passed as its Long value.
 */
object FormattedTextUi {

    /**
     * Tests one bit of the mask. In Kotlin the infix `and` binds tighter than `!=`. For defaults =
     * 0b10001 (17), bits 0 and 4 are set, so isDefault(0) and isDefault(4) are true and
     * isDefault(1) is false.
     */
    private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

    /** Runs [content] in [composer], as the runtime runs a composable lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** [formattedText]: a formatted text resource with its link actions. */
    @JvmStatic fun formattedText(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A set bit 0 or a null modifier both fall back to the empty Modifier. A Java caller may
        // therefore pass null, and when bit 0 is set any passed modifier is ignored.
        val m = if (defaults.isDefault(0) || modifier == null) Modifier else modifier
        // Bit 4 removes the line limit. With defaults = 16, only maxLines is replaced, and the
        // other arguments pass through as given.
        val lines = if (defaults.isDefault(4)) Int.MAX_VALUE else maxLines
        // Bit 5 replaces minLines with 1.
        val min = if (defaults.isDefault(5)) 1 else minLines
        // Bit 6 forces wrapping on.
        val wrap = if (defaults.isDefault(6)) true else softWrap
        // Bits 7 to 9 set the matching callback to null. When the bit is clear, the passed
        // callback goes through, and it may itself be null.
        val click = if (defaults.isDefault(7)) null else onClick
        val longClick = if (defaults.isDefault(8)) null else onLongClick
        val drag = if (defaults.isDefault(9)) null else onDrag
        // A style counts as defaulted when bit 2 is set or no style is given. So the style!!
        // branches below are reached only with a non-null style.
        val styleDefault = defaults.isDefault(2) || style == null
        // A colour has no null form, so only bit 3 decides. When bit 3 is set, the passed Long is
        // ignored.
        val colorDefault = defaults.isDefault(3)
        // The call is wrapped in a composable lambda and run in the caller's composer, so the text
        // joins the caller's composition.
        run(composer) {
            when {
                // Each branch names only the arguments it supplies and leaves the omitted style or
                // colour to the composable's own default. For example, defaults = 12 (bits 2 and
                // 3) takes this branch.
                styleDefault && colorDefault -> app.ui2.formattedText(resource, m, maxLines = lines, minLines = min,
                    softWrap = wrap, onClick = click, onLongClick = longClick, onDrag = drag)
                // Style is omitted but colour is given. The Long is reinterpreted as the ULong
                // bits of a Color.
                styleDefault -> app.ui2.formattedText(resource, m, color = Color(color.toULong()), maxLines = lines,
                    minLines = min, softWrap = wrap, onClick = click, onLongClick = longClick, onDrag = drag)
                // Colour is omitted. Style is non-null here because styleDefault is false.
                colorDefault -> app.ui2.formattedText(resource, m, style!!, maxLines = lines, minLines = min,
                    softWrap = wrap, onClick = click, onLongClick = longClick, onDrag = drag)
                else -> app.ui2.formattedText(resource, m, style!!, Color(color.toULong()), lines, min, wrap, click,
                    longClick, drag)
            }
        }
    }

    /** The same as [formattedText]. */
    @JvmStatic fun FormattedText(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = formattedText(resource, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, onDrag,
        composer, changed, defaults)

    /** The same as [formattedText]. */
    @JvmStatic fun FormattedRichText(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = formattedText(resource, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, onDrag,
        composer, changed, defaults)

    /** The same as [formattedText]. */
    @JvmStatic fun text(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = formattedText(resource, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, onDrag,
        composer, changed, defaults)

    /** The same as [formattedText]. */
    @JvmStatic fun Text(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = formattedText(resource, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, onDrag,
        composer, changed, defaults)

    /** The same as [formattedText]. */
    @JvmStatic fun render(
        resource: SingleFormattedTextResource, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int,
        minLines: Int, softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: ((Int) -> Unit)?,
        onDrag: ((Int) -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = formattedText(resource, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, onDrag,
        composer, changed, defaults)

    /** [plainText]: a text with formatting marks. */
    @JvmStatic fun plainText(
        text: TextToBeFormatted, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int, minLines: Int,
        softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        // The bits are read in the same positions as in formattedText. Bit 7 is not read, so
        // onClick always passes through as given.
        val m = if (defaults.isDefault(0) || modifier == null) Modifier else modifier
        val lines = if (defaults.isDefault(4)) Int.MAX_VALUE else maxLines
        val min = if (defaults.isDefault(5)) 1 else minLines
        val wrap = if (defaults.isDefault(6)) true else softWrap
        // Bit 8 sets the long-click callback to null. Here that callback takes no argument.
        val longClick = if (defaults.isDefault(8)) null else onLongClick
        // As in formattedText, a null style counts as defaulted, so the style!! branches only see
        // a non-null style.
        val styleDefault = defaults.isDefault(2) || style == null
        val colorDefault = defaults.isDefault(3)
        run(composer) {
            when {
                // Both style and colour are omitted, for example with defaults = 12.
                styleDefault && colorDefault -> app.ui2.plainText(text, m, maxLines = lines, minLines = min,
                    softWrap = wrap, onClick = onClick, onLongClick = longClick)
                // Only the colour is given, converted from its ULong bits.
                styleDefault -> app.ui2.plainText(text, m, color = Color(color.toULong()), maxLines = lines, minLines = min,
                    softWrap = wrap, onClick = onClick, onLongClick = longClick)
                // Only the style is given, and it is non-null because styleDefault is false.
                colorDefault -> app.ui2.plainText(text, m, style!!, maxLines = lines, minLines = min, softWrap = wrap,
                    onClick = onClick, onLongClick = longClick)
                else -> app.ui2.plainText(text, m, style!!, Color(color.toULong()), lines, min, wrap, onClick, longClick)
            }
        }
    }

    /** The same as [plainText]. */
    @JvmStatic fun FormattedText(
        text: TextToBeFormatted, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int, minLines: Int,
        softWrap: Boolean, onClick: ((Int) -> Unit)?, onLongClick: (() -> Unit)?, composer: Composer, changed: Int,
        defaults: Int,
    ) = plainText(text, modifier, style, color, maxLines, minLines, softWrap, onClick, onLongClick, composer, changed,
        defaults)

    /** [htmlText]: an HTML text; [style] has no default there. */
    @JvmStatic fun htmlText(
        html: HtmlToBeFormatted, modifier: Modifier?, style: TextStyle, color: Long, maxLines: Int, minLines: Int,
        enabled: Boolean, softWrap: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        // htmlText has no style default, so bit 2 is never read. Bit 6 here means enabled and bit
        // 7 means softWrap, which is one bit higher than softWrap's bit 6 in the two entries
        // above.
        val m = if (defaults.isDefault(0) || modifier == null) Modifier else modifier
        val lines = if (defaults.isDefault(4)) Int.MAX_VALUE else maxLines
        val min = if (defaults.isDefault(5)) 1 else minLines
        // Bit 6 makes enabled true.
        val on = if (defaults.isDefault(6)) true else enabled
        val wrap = if (defaults.isDefault(7)) true else softWrap
        // Only the colour can be omitted, so two call shapes are enough.
        val colorDefault = defaults.isDefault(3)
        run(composer) {
            if (colorDefault) {
                app.ui2.htmlText(html, m, style, maxLines = lines, minLines = min, enabled = on, softWrap = wrap)
            } else {
                // All eight arguments are positional, and the Long colour becomes a Color from its
                // ULong bits.
                app.ui2.htmlText(html, m, style, Color(color.toULong()), lines, min, on, wrap)
            }
        }
    }

    /** The same as [htmlText]. */
    @JvmStatic fun HtmlText(
        html: HtmlToBeFormatted, modifier: Modifier?, style: TextStyle, color: Long, maxLines: Int, minLines: Int,
        enabled: Boolean, softWrap: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = htmlText(html, modifier, style, color, maxLines, minLines, enabled, softWrap, composer, changed, defaults)
}
