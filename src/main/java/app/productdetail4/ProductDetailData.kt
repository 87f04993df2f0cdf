/*
 * Holds the assembled product-detail state: the product, whether the additional buy area shows,
 * several action holders, an optional employee-price action and the buy actions list.
 */
package app.productdetail4

import app.mvi.DataHolder
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * The DataHolder fields and buyActions are star-projected, so readers must cast their contents to
 * use them.
 */
data class ProductDetailData(
    val productDetail: OldProductDetail,
    val additionalBuyVisible: Boolean,
    val productInfo: DataHolder<*>,
    val buybackAction: DataHolder<*>,
    val delayedPaymentAction: DataHolder<*>,
    val neoPaymentAction: DataHolder<*>,
    val employeePriceInfoAction: AppAction?,
    val buyActions: List<*>
) {
    /**
     * Labels the output Data instead of the class name.
     */
    override fun toString(): String =
        "Data(productDetail=" + productDetail + ", additionalBuyVisible=" + additionalBuyVisible +
            ", productInfo=" + productInfo + ", buybackAction=" + buybackAction +
            ", delayedPaymentAction=" + delayedPaymentAction + ", neoPaymentAction=" + neoPaymentAction +
            ", employeePriceInfoAction=" + employeePriceInfoAction + ", buyActions=" + buyActions + ")"
}
