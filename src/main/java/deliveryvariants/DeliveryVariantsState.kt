package deliveryvariants

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response

/**
 * View state of the delivery variants screen (DeliveryVariantsViewModel): the loaded
 * DeliveryVariantsItems (variants, services, their actions and flags) as a data holder.
 */
data class DeliveryVariantsState(
    val state: DataHolder<*>
) : Response {

    /**
     * Initial state: nothing loaded.
     */
    constructor() : this(EmptyDataHolder<Nothing>())
}
