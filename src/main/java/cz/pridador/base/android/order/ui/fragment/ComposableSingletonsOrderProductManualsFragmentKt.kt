package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.Manuals
import h3.g_2
import ke1.f_2
import app.common4.l
import app.common4.p_2

object `ComposableSingletons$OrderProductManualsFragmentKt` {

    /**
     * Created once in this object; callers share this single lambda instead of building a new one
     * each time.
     */
    internal val content: f_2 = g_2({ composer: l, changed: Int ->
        val composerImpl = composer as p_2
        // Draws the screen unless the composer may skip this group
        if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
            // Passes 0 so the screen receives no changed flags from this caller.
            Manuals(composerImpl, 0)
        } else {
            composerImpl.V()
        }
        Unit
    }, false, 92670840)
}
