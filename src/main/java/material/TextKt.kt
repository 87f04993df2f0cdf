package material

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.cart.collect.kc_2

/**
 * Material3 `Text` for a String as the Java Compose bodies call it (17 of its 18 parameters, font family left
 * out; the composer and the changed / default flags last, the default mask numbered by the full parameter list).
 * Forwards to [kc_2.b], the entry the other compiled bodies use for it.
 */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Any?, autoSize: TextAutoSize?, fontSize: Any?,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Any?, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = kc_2.b(
        text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )
}
