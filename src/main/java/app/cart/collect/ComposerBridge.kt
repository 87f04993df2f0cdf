package app.cart.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The steps the composer bridges of this package share (IconCalls, SurfaceCalls, EffectCalls, FoundationCalls,
 * LayoutCalls, TextCalls, TextStyleCalls).
 */

/** Runs [content] in the group the caller's composer is at and returns its value. */
internal fun <R> runInComposer(composer: Composer, content: @Composable () -> R): R {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> R).invoke(composer, 0)
}

/** A color as given: a Color, or its packed long form. */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** A text unit as given: a TextUnit, or its packed long form (unit type in bits 32-39, the float below). */
internal fun textUnitOf(value: Any?): TextUnit {
    if (value is TextUnit) return value
    val packed = value as? Long ?: return TextUnit.Unspecified
    val number = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> number.sp
        0x200000000L -> number.em
        else -> TextUnit.Unspecified
    }
}
