package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrdersPerProduct
import app.cart.collect.runInComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object `ComposableSingletons$OrdersPerProductDialogFragmentKt` {

    // Content of the AlzaModalBottomSheetLayout; its scope is not used
    internal val content: kotlin.Function3<ColumnScope, Composer, Int, Any?> = androidx.compose.runtime.internal.composableLambdaInstance(333524207, false, { _: ColumnScope, composer: Composer, changed: Int ->
        val composerImpl = composer as Composer
        // Draws the screen unless the composer may skip this group
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The mask is 0x11 here, not 3. With changed = 17 the masked value is 17, so this
            // runs; with 16 it goes to the else branch.
            runInComposer(composerImpl) { OrdersPerProduct() }
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    })
}
