/*
 * Click callback bound to one view model and one manual; invoking it dispatches OnManualClicked
 * carrying that manual, so each row reports its own manual.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.order.OrderProductManuals
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel

internal class OrderProductManualsScreenComposeSuccessClosure1x1x1x1x1(
    val viewModel: ManualsViewModel,
    val manual: OrderProductManuals.OrderProductManual,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(ManualsIntent.OnManualClicked(manual))
    }
}
