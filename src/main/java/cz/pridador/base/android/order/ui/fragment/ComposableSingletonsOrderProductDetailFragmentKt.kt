/*
 * Keeps one composable lambda that calls OrderProductDetail directly with the composer and a zero
 * changed mask.
 */
package cz.pridador.base.android.order.ui.fragment

import cz.pridador.base.android.order.ui.compose.OrderProductDetail
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.Function2
import androidx.compose.runtime.Composer

object `ComposableSingletons$OrderProductDetailFragmentKt` {

    /**
     * Typed as ComposableLambda rather than Function2, so callers see the library type that
     * composableLambdaInstance returns.
     */
    internal val content: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(766621062, false, { composer: Composer, changed: Int ->
        val composerImpl = composer as Composer
        // Draws the screen unless the composer may skip this group
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Passing 0 gives OrderProductDetail no changed bits, so it works out its own
            // skipping.
            OrderProductDetail(composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        Unit
    })
}
