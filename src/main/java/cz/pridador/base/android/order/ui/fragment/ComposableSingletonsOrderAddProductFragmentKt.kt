/*
 * Keeps one composable lambda that calls OrderAddProduct directly with the current composer,
 * without the runInComposer wrapper the other screens here use.
 */
package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrderAddProduct
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Function2
import androidx.compose.runtime.Composer

object `ComposableSingletons$OrderAddProductFragmentKt` {

    internal val content: Function2<Composer, Int, Any?> = androidx.compose.runtime.internal.composableLambdaInstance(-1372089640, false, { composer: Composer, changed: Int ->
        val composerImpl = composer as Composer
        // Draws the screen unless the composer may skip this group
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The trailing 0 is the changed mask handed to OrderAddProduct, so it gets no bits
            // telling it that its inputs are unchanged.
            OrderAddProduct(composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    })
}
