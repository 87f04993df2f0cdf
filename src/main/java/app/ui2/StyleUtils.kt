package app.ui2

/**
 * Only a NaN input evaluates the default. Any other value, including infinity, passes through
 * unchanged.
 */
fun floatOrDefault(f: Float, default: j5.n_2): Float {
    return if (f.isNaN()) (default.invoke() as Number).toFloat() else f
}

fun wb1.d_2.setHeaders(headers: Map<String, String>) {
    val headerKey = wb1.e_2.a
    for ((key, value) in headers.entries) {
        wk.c_2.w(this, key, value)
    }
}

/**
 * Takes one of three paths. When neither brush is a j5.b_2, both are blended as colors. A mixed
 * pair goes to x4.h0_2.b whole. When both are j5.b_2, their inner brushes and their alpha values
 * are blended separately.
 */
fun lerpBrush(start: j5.p_2, stop: j5.p_2, fraction: Float): j5.p_2 {
    if (start !is j5.b_2 && stop !is j5.b_2) {
        val startColor = start.b()
        val stopColor = stop.b()
        val lerp = u3.c0_2.r(fraction, startColor, stopColor)
        return if (lerp != 16L) j5.c_2(lerp) else j5.o_2.a
    }
    if ((start is j5.b_2 || stop is j5.b_2) && (start !is j5.b_2 || stop !is j5.b_2)) {
        return x4.h0_2.b(fraction, start, stop) as j5.p_2
    }
    val startStyle = start as j5.b_2
    val stopStyle = stop as j5.b_2
    val lerpedBrush = x4.h0_2.b(fraction, startStyle.a, stopStyle.a) as u3.s_2?
    val lerpedAlpha = androidx.compose.ui.util.lerp(startStyle.b, stopStyle.b, fraction)
    return if (lerpedBrush != null) {
        if (lerpedBrush is androidx.compose.ui.graphics.SolidColor) {
            val scaled = scaleColorAlpha(lerpedAlpha, lerpedBrush.a)
            if (scaled != 16L) j5.c_2(scaled) else j5.o_2.a
        } else {
            if (lerpedBrush !is u3.r0) {
                throw NoWhenBranchMatchedException()
            }
            j5.b_2(lerpedBrush, lerpedAlpha)
        }
    } else j5.o_2.a
}

/**
 * Alpha only scales down. A NaN alpha, or one of 1 or more, returns the color unchanged. With
 * alpha 0.5, a fully opaque color ends at alpha 0.5.
 */
fun scaleColorAlpha(alpha: Float, color: Long): Long {
    return if (!alpha.isNaN() && (alpha < 1.0f)) {
        androidx.compose.ui.graphics.Color((color).toULong()).copy(alpha = androidx.compose.ui.graphics.Color((color).toULong()).alpha * alpha).value.toLong()
    } else {
        color
    }
}
