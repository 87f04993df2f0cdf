package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrdersPerProduct
import h3.g_2
import app.ui3.d0_2
import app.common4.l
import app.common4.p_2

object `ComposableSingletons$OrdersPerProductDialogFragmentKt` {

    // Content of the AlzaModalBottomSheetLayout; its scope is not used
    internal val content: ke1.g_2 = g_2({ _: d0_2, composer: l, changed: Int ->
        val composerImpl = composer as p_2
        // Draws the screen unless the composer may skip this group
        if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
            // The mask is 0x11 here, not 3. With changed = 17 the masked value is 17, so this
            // runs; with 16 it goes to the else branch.
            OrdersPerProduct(composerImpl, 0)
        } else {
            composerImpl.V()
        }
        Unit
    }, false, 333524207)
}
