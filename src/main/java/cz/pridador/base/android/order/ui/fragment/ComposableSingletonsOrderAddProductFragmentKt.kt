package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrderAddProduct
import h3.g_2
import ke1.f_2
import app.common4.l
import app.common4.p_2

object `ComposableSingletons$OrderAddProductFragmentKt` {

    /**
     * Created once in this object; callers share this single lambda instead of building a new one
     * each time.
     */
    internal val content: f_2 = g_2({ composer: l, changed: Int ->
        val composerImpl = composer as p_2
        // Draws the screen unless the composer may skip this group
        if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
            // With changed = 3, the low two bits are 3, not 2, so this branch runs.
            OrderAddProduct(composerImpl, 0)
        } else {
            composerImpl.V()
        }
        Unit
    }, false, -1372089640)
}
