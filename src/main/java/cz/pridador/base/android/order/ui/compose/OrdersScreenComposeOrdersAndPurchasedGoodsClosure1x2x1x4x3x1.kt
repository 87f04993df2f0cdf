/*
 * Suspending function that ignores its coroutine scope and calls the bottom-approach callback once
 * per invocation.
 */
package cz.pridador.base.android.order.ui.compose

import kotlinx.coroutines.CoroutineScope

internal class OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x3x1(
    private val onOrdersBottomApproach: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onOrdersBottomApproach.invoke()
    }
}
