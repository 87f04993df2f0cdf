/*
 * Supplies small Compose pieces chosen by kind: two spring animation specs, three empty bodies, an
 * aspect-ratio box, a ScreenConfiguration and a box built from r1.m_2.A. As in the sibling switch,
 * p2 is the Composer and p3 the changed flags.
 */
package app.order.ui

import screen.ScreenConfiguration
import screen.ScreenModifiers
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.aspectRatio
import app.ui3.BoxAlignment

class ComposeStubLambda(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(727376240)
                // Kinds 0 and 1 each build a default spring spec inside their own replace group,
                // with different keys, and return it.
                val animationSpec = androidx.compose.animation.core.spring<Any?>()
                composerImpl.endReplaceGroup()
                animationSpec
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(235369002)
                val animationSpec = androidx.compose.animation.core.spring<Any?>()
                composerImpl.endReplaceGroup()
                animationSpec
            }
            2, 3, 4 -> {
                // Empty content: only the skip check runs
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (!composerImpl.shouldExecute(skippable, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // Height is capped at 300 dp and aspectRatio keeps the width at 1.59 times the
                    // height, so a box at the cap is 477 dp wide. The result is then wrapped by
                    // a4.h0_2.v with 12, 30, null and true.
                    BoxAlignment.Box(a4.h0_2.v(12, 30, ScreenModifiers.contentModifier(androidx.compose.ui.Modifier.Companion, composerImpl).heightIn(max = 300f.dp).aspectRatio(1.59f), null, true), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1665900390)
                composerImpl.startReplaceGroup(1375617265)
                // A new ScreenConfiguration is constructed on every call inside two nested replace
                // groups; nothing here keeps it across recompositions.
                val configuration = ScreenConfiguration()
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                configuration
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Unlike kinds 2 to 5, this branch ignores p3 and always emits the box, with no
                // skip check.
                BoxAlignment.Box(r1.m_2.A(androidx.compose.ui.Modifier.Companion), composer, 0)
                Unit
            }
        }
    }
}
