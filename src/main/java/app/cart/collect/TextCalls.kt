/*
 * Adapts material3's ProvideTextStyle and the two Text overloads to the compiled calling form,
 * where each call arrives with the caller's composer, changed flags and a default mask. Each
 * function runs its body inside the passed composer through runInComposer. For Text, each
 * parameter is tested against the mask with a local given helper, and material3's own default is
 * substituted when its bit is set. Packed colors and text units are turned back into Color and
 * TextUnit by colorOf and textUnitOf, and the overflow int by overflowOf. The changed and changed1
 * flags are accepted but never read.
 */
package app.cart.collect

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The material3 text functions in their compiled form, as the compiled Compose bodies call them:
 * the composer and the changed/default flags come last, colors and text units are passed as
 * themselves or packed in a long, and a set bit of the default mask (numbered by the full material3 parameter list)
 * means that parameter takes its default. The font family parameter of the String [Text] and the auto size,
 * font weight and font family parameters of the AnnotatedString [Text] are not passed; they keep their defaults.
 */
object TextCalls {

    /** ProvideTextStyle: [content] runs with [style] merged into the text style in effect. */
    @JvmStatic
    fun ProvideTextStyle(style: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        runInComposer(composer) {
            // The compiled content lambda is invoked with currentComposer, which is the composer
            // inside ProvideTextStyle's own lambda rather than the outer [composer], and with a
            // changed value of 0.
            ProvideTextStyle(style) { content(currentComposer, 0) }
        }

    /** Text for a String. */
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Any?,
        autoSize: TextAutoSize?,
        fontSize: Any?,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        letterSpacing: Any?,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        // given(i) is true when bit i of the mask is clear, meaning the caller supplied that
        // parameter. For example, defaults = 0b110 makes given(0) true but given(1) and given(2)
        // false, so modifier and color fall back to their defaults.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // Modifier and style also fall back when they are given but null, so a null from the
        // caller never reaches material3. Bit 7, the font family slot, is never read, which keeps
        // letterSpacing at bit 8.
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) colorOf(color) else Color.Unspecified,
            autoSize = if (given(3)) autoSize else null,
            fontSize = if (given(4)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(5)) fontStyle as FontStyle? else null,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            textAlign = if (given(10)) textAlign as TextAlign? else null,
            lineHeight = if (given(11)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            onTextLayout = if (given(16)) onTextLayout else null,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }

    /** Text for an AnnotatedString. */
    @JvmStatic
    fun Text(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontStyle: Any?,
        letterSpacing: Any?,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        // The same test is applied, but numbered by the AnnotatedString overload's full list. Bits
        // 3, 6 and 7 (auto size, font weight, font family) are skipped, which places inlineContent
        // at 16, onTextLayout at 17 and style at 18.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // Here onTextLayout is always passed as a function. A defaulted or null callback becomes a
        // lambda that ignores the layout result, and a defaulted or null inlineContent becomes an
        // empty map.
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) colorOf(color) else Color.Unspecified,
            fontSize = if (given(4)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(5)) fontStyle as FontStyle? else null,
            letterSpacing = if (given(8)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            textAlign = if (given(10)) textAlign as TextAlign? else null,
            lineHeight = if (given(11)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            inlineContent = if (given(16) && inlineContent != null) inlineContent else emptyMap(),
            onTextLayout = (if (given(17)) onTextLayout else null) ?: { _: TextLayoutResult -> },
            style = if (given(18) && style != null) style else LocalTextStyle.current,
        )
    }

    /**
     * Picks the listed TextOverflow whose hashCode equals the packed int. An int matching none of
     * the five values falls back to Clip, the same value the Text functions use when the overflow
     * bit is set.
     */
    private fun overflowOf(value: Int): TextOverflow =
        listOf(
            TextOverflow.Clip,
            TextOverflow.Ellipsis,
            TextOverflow.Visible,
            TextOverflow.StartEllipsis,
            TextOverflow.MiddleEllipsis,
        ).firstOrNull { it.hashCode() == value } ?: TextOverflow.Clip
}
