package app.checkout.state

import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems

/**
 * Mapper responsible for transforming successful locker items responses into different ViewState variants.
 *
 * stateType selects which state fields are replaced and when an empty order list shows the empty state.
 */
class LockerItemsMapper(
    private val items: ValroTecItems,
    private val stateType: Int
) : Function1<EmitOuterB, EmitOuterB> {
    /**
     * The branch chosen by stateType decides whether checkoutRequested is reset and whether an
     * empty order list can show the empty state.
     */
    override fun invoke(current: EmitOuterB): EmitOuterB {
        return when (stateType) {
            0 -> {
                current.copy(
                    header = SuccessResult(items.header),
                    contentState = SuccessResult(items)
                )
            }
            // Same replacement as 0, and also clears checkoutRequested so a pending checkout
            // request is not repeated after the reload.
            1 -> {
                current.copy(
                    header = SuccessResult(items.header),
                    contentState = SuccessResult(items),
                    checkoutRequested = false
                )
            }
            2 -> {
                current.copy(
                    header = SuccessResult(items.header),
                    contentState = if (items.orders?.isEmpty() == true) {
                        EmptyDataHolder<Nothing>()
                    } else {
                        SuccessResult(items)
                    }
                )
            }
            else -> {
                // Any stateType other than 0, 1 or 2 lands here, including negative values.
                current.copy(
                    header = SuccessResult(items.header),
                    contentState = if (items.orders?.isEmpty() == true && items.wrongLockerInfo == null) {
                        // An empty order list shows the empty state only without wrong locker info
                        EmptyDataHolder<Nothing>()
                    } else {
                        SuccessResult(items)
                    }
                )
            }
        }
    }
}
