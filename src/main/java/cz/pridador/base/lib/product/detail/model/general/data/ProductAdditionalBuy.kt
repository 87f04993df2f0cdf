/*
 * Bundles a product's additional-buy options into one immutable value with generated equality,
 * hashCode and copy.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.DataHolder
import app.resource.LocalizedText

data class ProductAdditionalBuy(
    val obroRenInfo: ProductObroRenInfo?,
    val delayedPaymentInfo: DataHolder<*>,
    val delayedPaymentButtonText: LocalizedText?,
    val buybackAction: DataHolder<*>,
    val delayedPaymentAction: DataHolder<*>?,
    val neoPaymentAction: DataHolder<*>?,
    val employeePriceInfoAction: AppAction?,
    val employeePrice: ProductDetailEmployeePrice?,
)
