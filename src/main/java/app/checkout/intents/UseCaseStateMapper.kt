/*
 * Wraps an incoming Flow in an IndexedFlowMapper bound to the view model and data source. The
 * mapper's index comes from kind: 0 gives 1, 1 gives 0, and any other kind gives 2.
 */
package app.checkout.intents

import kotlinx.coroutines.flow.Flow
import app.catalog.placeholder.CatalogPlaceholder
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel

class UseCaseStateMapper(
    val viewModel: DeliveryPaymentViewModel,
    val dataSource: CatalogPlaceholder,
    val kind: Int
) : Function1<Any, Any> {


    /**
     * Generics are erased, so the cast checks only that value is a Flow and not what it emits.
     */
    override fun invoke(value: Any) = when (kind) {
        0 -> IndexedFlowMapper(value as Flow<Any?>, viewModel, dataSource, 1)
        1 -> IndexedFlowMapper(value as Flow<Any?>, viewModel, dataSource, 0)
        else -> IndexedFlowMapper(value as Flow<Any?>, viewModel, dataSource, 2)
    }
}
