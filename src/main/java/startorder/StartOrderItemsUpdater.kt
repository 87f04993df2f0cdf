/*
 * Applies a StartOrderUpdate in two steps chosen by index. Index 0 rewrites the view state's data
 * holder and hands the items to an index-1 copy of this updater, which merges the update into
 * them.
 */
package startorder

import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import datastate.updateSuccessData
import ordermodel.StartOrderUpdate

class StartOrderItemsUpdater(
    val update: StartOrderUpdate,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (index) {
            0 -> {
                val viewState = value as StartOrderViewState
                viewState.copy(state = updateSuccessData(viewState.state, StartOrderItemsUpdater(update, 1)))
            }
            else -> {
                val orderState = value as Box2BoxStartOrderItems
                with(orderState) {
                    // If update.value is null, the old form is kept, marked dirty and counted as
                    // valid; id is always replaced and loading is cleared.
                    copy(
                        orderFormValue = update.value ?: orderFormValue?.copy(dirty = true),
                        id = update.id,
                        isLoading = false,
                        valid = update.value?.isValid() ?: true,
                        prices = update.prices ?: prices,
                    )
                }
            }
        }
}
