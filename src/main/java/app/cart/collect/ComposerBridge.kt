package app.cart.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The two steps the composer bridges of this package share (x5_2, xa_2, EffectCalls, FoundationCalls,
 * LayoutCalls, TextStyleCalls).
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
