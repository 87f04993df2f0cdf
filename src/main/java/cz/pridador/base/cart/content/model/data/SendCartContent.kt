/*
 * Holds the result of sending cart content as flags, an optional localized message and an optional
 * AppAction. It is built either directly or from a SendCartContentResponse plus a separately
 * supplied message.
 */
package cz.pridador.base.cart.content.model.data

import appaction.toAppAction
import app.resource.LocalizedText
import cz.pridador.base.cart.content.model.response.SendCartContent as SendCartContentResponse
import cz.pridador.base.utils.action.model.data.AppAction

class SendCartContent(
    val specVoucherNotInStockComm: Boolean,
    val commodityUsed: Boolean,
    val hasIncompatibleVoucher: Boolean,
    val message: LocalizedText?,
    val quariFenProductsAction: AppAction?,
) {
    /**
     * hasIncompatibleVoucher is true only when some add_info type has incompatibleVoucherWarning
     * set; a null add_info, null types or an empty list all give false.
     */
    constructor(
        response: SendCartContentResponse,
        message: LocalizedText?,
    ) : this(
        specVoucherNotInStockComm = response.specVoucherNotInStockComm,
        commodityUsed = response.comUsed,
        hasIncompatibleVoucher = response.add_info?.types?.any { it.incompatibleVoucherWarning } ?: false,
        message = message,
        quariFenProductsAction = response.quariFenProductsAction?.toAppAction(),
    )
}
