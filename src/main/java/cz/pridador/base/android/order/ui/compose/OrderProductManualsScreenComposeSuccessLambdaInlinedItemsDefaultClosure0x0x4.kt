/*
 * Renders one row of the manuals lazy list. It reads the manual at the given index and passes it
 * to ManualRow, together with a click action built from the view model and that manual.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.lib.order.model.data.order.OrderProductManuals
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel

/**
 * Item content of the manuals list: renders one manual row with a click action
 * remembered per view model and manual.
 */
class OrderProductManualsScreenComposeSuccessLambdaInlinedItemsDefaultClosure0x0x4(
    private val items: List<OrderProductManuals.OrderProductManual>,
    private val viewModel: ManualsViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val manual = items[index]
        ManualRow(
            manual,
            remember(viewModel, manual) {
                // Keyed on viewModel and manual, so a recomposition with the same pair reuses the
                // action instead of allocating a new one.
                OrderProductManualsScreenComposeSuccessClosure1x1x1x1x1(viewModel, manual)
            },
        )
    }
}
