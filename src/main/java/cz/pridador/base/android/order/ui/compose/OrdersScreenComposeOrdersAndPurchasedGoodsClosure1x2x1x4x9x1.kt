/*
 * Shared singleton callback that accepts a NavigationReference and does nothing with it.
 */
package cz.pridador.base.android.order.ui.compose

import navigation.reference.NavigationReference

internal object OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x9x1 : (NavigationReference) -> Unit {
    override fun invoke(it: NavigationReference) {}
}
