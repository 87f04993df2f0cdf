package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.DataHolder

/**
 * Only actions, prideRexAction and employeePriceInfoAction may be null; every other item is
 * always a DataHolder.
 */
data class ViewerProductInfoItems(
    val actions: ProductDetailActions?,
    val galsaLix: DataHolder<*>,
    val productInfo: DataHolder<*>,
    val buyerInfo: DataHolder<*>,
    val prideRexAction: AppAction?,
    val buybackAction: DataHolder<*>,
    val delayedPaymentInfoAction: DataHolder<*>,
    val neoPaymentInfoAction: DataHolder<*>,
    val employeePriceInfoAction: AppAction?
)
