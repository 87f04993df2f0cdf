/*
 * Turns a manuals list into a holder: SuccessResult when at least one manual exists, otherwise an
 * empty holder.
 */
package app.productdetail4

import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems

/**
 * Declared to return Any, so callers must cast the result themselves.
 */
internal object ManualsMapper : (ManualsItems) -> Any {
    override fun invoke(itemList: ManualsItems): Any {
        return when {
            itemList.manuals.isNotEmpty() -> SuccessResult(itemList)
            else -> EmptyDataHolder<Nothing>()
        }
    }
}
