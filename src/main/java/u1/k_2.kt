/*
 * Invokes one of two composable bodies chosen by a, with its four untyped arguments cast by
 * position. For 0, the first argument is the scope handed to b, and the composer decides whether b
 * runs or the group is skipped. For any other value, the second argument is the page number passed
 * with b to t1.i_2, and the result is placed full width with center alignment.
 */
package u1

import androidx.compose.foundation.layout.fillMaxWidth

class k_2(
    val a: Int,
    val b: androidx.compose.runtime.internal.ComposableLambda
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        when (a) {
            0 -> {
                val scope = o1 as p_2
                val composer = o3 as androidx.compose.runtime.Composer
                var changed = o4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2
                }
                // Example: changed 130 masks to 130, so shouldCompose is false, while 131 masks to
                // 131 and makes it true.
                val shouldCompose = (changed and 0x83) != 130
                val skipBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val scopeChanged: Int = changed and 0xe
                    b.invoke(scope, composerImpl, scopeChanged)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val pagerScope = o1 as w1.s_2
                val page = o2 as Int
                val composer = o3 as androidx.compose.runtime.Composer
                val alignment = androidx.compose.ui.Alignment.Companion.Center
                r1.m_2.a(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f), alignment, androidx.compose.runtime.internal.composableLambda(composer, -2022724366, true, t1.i_2(page, 1, b)), composer, 3126,
                    4)
                return Unit
            }
        }
    }
}
