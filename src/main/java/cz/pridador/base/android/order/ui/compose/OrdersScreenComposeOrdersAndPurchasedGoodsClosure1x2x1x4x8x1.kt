/*
 * Shared singleton callback that accepts a SlowApology and does nothing with it.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.SlowApology

internal object OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x8x1 : (SlowApology) -> Unit {
    override fun invoke(it: SlowApology) {}
}
