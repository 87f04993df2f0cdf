package app.cart.collect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * ui-text's TextStyle / SpanStyle constructors and TextStyle.copy in their compiled default-mask form, as the compiled
 * Compose bodies call them (Java cannot call the synthetic `$default` forms, Kotlin cannot pass packed values):
 * colors and text units come as themselves or packed in a long, the text align as its packed int, and a set bit of
 * the default mask (numbered by the library's full parameter list) means that parameter takes its default.
 * TextStyle's mask is numbered 0 color, 1 fontSize, 2 fontWeight, .., 15 textAlign, 16 textDirection,
 * 17 lineHeight, ..; of these, the compiled calls keep color, fontSize, fontWeight, textAlign and lineHeight, and
 * four slots ([unused3], [unused4], [unused8], [unused9]) that no caller ever gives: a mask that gives any other
 * parameter is refused.
 */
object TextStyleCalls {

    private const val TEXT_STYLE_KEPT = (1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 15) or (1 shl 17)

    /** TextStyle.copy(color, fontSize, fontWeight, textAlign, lineHeight) of [style]; a default keeps [style]'s own. */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, unused3: Any?, unused4: Long,
        textAlign: Int, lineHeight: Any?, unused8: Any?, unused9: Any?, defaults: Int,
    ): TextStyle {
        checkKept(defaults)
        fun given(index: Int) = defaults and (1 shl index) == 0
        return style.copy(
            color = if (given(0)) colorOf(color) else style.color,
            fontSize = if (given(1)) textUnitOf(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            textAlign = if (given(15)) FoundationCalls.textAlign(textAlign) as TextAlign else style.textAlign,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else style.lineHeight,
        )
    }

    /** TextStyle(color, fontSize, fontWeight, textAlign, lineHeight), by the default mask. */
    @JvmStatic
    fun textStyle(
        color: Any?, fontSize: Any?, fontWeight: FontWeight?, unused3: Any?, unused4: Long, textAlign: Int,
        lineHeight: Any?, defaults: Int,
    ): TextStyle {
        checkKept(defaults)
        fun given(index: Int) = defaults and (1 shl index) == 0
        return TextStyle(
            color = if (given(0)) colorOf(color) else Color.Unspecified,
            fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            textAlign = if (given(15)) FoundationCalls.textAlign(textAlign) as TextAlign else TextAlign.Unspecified,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
        )
    }

    /** SpanStyle(color, fontSize, .., shadow): all fourteen parameters, bit i of [defaults] for parameter i. */
    @JvmStatic
    fun spanStyle(
        color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Any?, baselineShift: Any?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Any?,
        textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
    ): SpanStyle {
        fun given(index: Int) = defaults and (1 shl index) == 0
        return SpanStyle(
            color = if (given(0)) colorOf(color) else Color.Unspecified,
            fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle as FontStyle? else null,
            fontSynthesis = if (given(4)) fontSynthesis as FontSynthesis? else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            baselineShift = if (given(8)) baselineShift as BaselineShift? else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) colorOf(background) else Color.Unspecified,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
        )
    }

    private fun checkKept(defaults: Int) {
        val given = defaults.inv() and 0xFFFFFF
        require(given and TEXT_STYLE_KEPT.inv() == 0) { "TextStyle parameters given outside the kept ones: mask $defaults" }
    }
}
