package timeoffset.intermediate

import androidx.compose.ui.graphics.Color

/**
 * The string helper that the Java paint classes call as LayoutUtils (DrawPaint.toString); the
 * top-level functions of LayoutUtils.kt compile to LayoutUtilsKt, which Java cannot name so.
 */
object LayoutUtils {

    /** Appends the packed Compose color as Color.toString gives it, then [suffix]. */
    @JvmStatic
    fun appendLongValue(value: Long, suffix: String, sb: StringBuilder) {
        sb.append(Color(value.toULong()).toString())
        sb.append(suffix)
    }
}
