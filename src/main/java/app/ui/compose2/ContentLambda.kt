/*
 * Wraps an optional two-argument callback and makes it callable as a two-argument function whose
 * meaning is picked by kind. Most kinds treat the arguments as a Composer and a changed bitmask,
 * then either run the content or skip the group. Kinds 2 and 3 pass plain values straight to the
 * callback, and kind 5 hands the content to u2.hb_2.c with fixed flags. A completed call returns
 * Unit, and an argument of the wrong type for the chosen kind fails its cast with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose2

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp

/**
 * kind is fixed at construction and selects the branch on every invoke; the callback's own result
 * is discarded.
 */
class ContentLambda(
    @JvmField val content: ((Any?, Any?) -> Any?)?,
    @JvmField val kind: Int,
    marker: Byte,
) : (Any?, Any?) -> Any? {

    // The first argument is not used; this constructor always selects kind 5.
    constructor(ignored: Int, content: ((Any?, Any?) -> Any?)?) : this(content, 5, 0)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Optional content inside a skippable group
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val impl = composer as androidx.compose.runtime.Composer
                // A value of 2 in the low two bits of changed means no parameter change was
                // reported, so shouldExecute may let the group skip. For example, changed = 2
                // passes false and changed = 3 passes true, with bit 0 as the second argument.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val rowLambda = content
                    // Null and present content open groups with different keys, so switching
                    // between them replaces the slot contents instead of reusing them. The empty
                    // group after it is opened and closed in both cases.
                    if (rowLambda == null) {
                        impl.startReplaceGroup(-1849165355)
                    } else {
                        impl.startReplaceGroup(-752387156)
                        // The nested content gets a changed value of 0, so no parameter state is
                        // passed down to it.
                        rowLambda.invoke(impl, 0)
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1849092040)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Content wrapped in a surface tinted with the theme's gray0 color
            1 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fill color is read from AccountTheme.localColors at this point in the
                    // composition, so the nearest provider above this call decides it.
                    val surface = (impl.consume(AccountTheme.localColors) as ColorTheme).gray0
                    val shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f))
                    // Width is capped at 300 dp and the corners are rounded by 4 dp. The stored
                    // content, which may be null here, is passed as the surface's body.
                    app.cart.collect.SurfaceCalls.Surface(
                        androidx.compose.ui.Modifier.Companion.widthIn(max = 300f.dp), shape, surface, 0L, 0f, 0f, null, content, impl,
                        6, 120
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Forwards two integers to the optional callback
            2 -> {
                val firstValue = first as Int
                val secondValue = second as Int
                // A null callback makes this kind a no-op, unlike kind 3, where the !! throws
                // NullPointerException on null content.
                content?.invoke(firstValue, secondValue)
            }
            // Forwards a name and a flag to the callback
            3 -> {
                val name = first as String
                val checked = second as Boolean
                content!!.invoke(name, checked)
            }
            4, 6, 7 -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 4, 6 and 7 behave the same as the else branch, and content must be
                    // non-null or the !! throws.
                    content!!.invoke(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Restarts the composable that hosts the content
            5 -> {
                val composer = first as androidx.compose.runtime.Composer
                // The flags are built from the constant 1 rather than from the second argument,
                // which this kind never reads.
                val changedFlags = androidx.compose.runtime.updateChangedFlags(1)
                u2.hb_2.c(content, composer, changedFlags)
            }
            else -> {
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content!!.invoke(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
