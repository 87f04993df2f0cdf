/*
 * Reducer that puts the given ProductItems into MelmeTecProductViewState as a SuccessResult and
 * leaves every other field unchanged.
 */
package app.flow.emit11

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import app.mvi.SuccessResult

internal class ItemsStateUpdater(
    private val items: ProductItems,
    private val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Mode 0 and every other mode make the same copy, so the mode number has no effect here.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as MelmeTecProductViewState).copy(state = SuccessResult(items))
        else -> (input as MelmeTecProductViewState).copy(state = SuccessResult(items))
    }
}
