/*
 * Lays out a fixed-width icon slot within a d_2 scope, optionally passing the width modifier
 * through c_2.a, and hands the result to m_2.e.
 */
package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.width
import app.ui3.m_2
import app.ui4.c_2
import app.ui4.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

class DropdownIconSlot(val size: Float, val fillWidth: Boolean) :
    (d_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: d_2,
        composer: Composer,
        flags: Int
    ) {
        var changed = flags
        // When the low two flag bits are 0, the scope's change state is unknown, so it is recorded
        // as 4 or 2 from composer.f(scope) before the skip check.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as Composer).f(scope)) 4 else 2
        }
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            var modifier: Modifier =
                Modifier.width(size.dp)
            // A null from c_2.a keeps the plain width modifier.
            if (fillWidth) modifier = c_2.a(scope, modifier) ?: modifier
            m_2.e(modifier, composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
