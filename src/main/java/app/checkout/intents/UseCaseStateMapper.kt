package app.checkout.intents

import app.flow3.j_2
import app.catalog.placeholder.CatalogPlaceholder
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel

class UseCaseStateMapper(
    val viewModel: DeliveryPaymentViewModel,
    val dataSource: CatalogPlaceholder,
    val kind: Int
) : Function1<Any, Any> {


    /**
     * Kinds 0 and 1 map to codes 1 and 0, and any other kind maps to 2.
     */
    override fun invoke(value: Any) = when (kind) {
        0 -> IndexedFlowMapper(value as j_2, viewModel, dataSource, 1)
        1 -> IndexedFlowMapper(value as j_2, viewModel, dataSource, 0)
        else -> IndexedFlowMapper(value as j_2, viewModel, dataSource, 2)
    }
}
