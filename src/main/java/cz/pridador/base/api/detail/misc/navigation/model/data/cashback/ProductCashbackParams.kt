/*
 * Serializable navigation arguments for a product cashback dialog. They are built either field by
 * field or from a ProductCashbackDialog response plus a product id.
 */
package cz.pridador.base.api.detail.misc.navigation.model.data.cashback

import cz.pridador.base.api.detail.misc.navigation.model.response.cashback.ProductCashbackDialog
import kotlinx.serialization.Serializable

@Serializable
data class ProductCashbackParams(
    val productId: Int,
    val conditions: String,
    val conditionsUrl: String?,
    val descriptionUrl: String,
    val title: String,
    val type: Int,
    val discountCode: String?,
    val imgUrl: String?,
) {
    /**
     * Copies each dialog field across unchanged, except that the dialog's titleImgUrl becomes
     * imgUrl.
     */
    constructor(
        productId: Int,
        dialog: ProductCashbackDialog
    ) : this(
        productId = productId,
        conditions = dialog.conditions,
        conditionsUrl = dialog.conditionsUrl,
        descriptionUrl = dialog.descriptionUrl,
        title = dialog.title,
        type = dialog.type,
        discountCode = dialog.discountCode,
        imgUrl = dialog.titleImgUrl,
    )

    companion object {

        const val DIALOG_TYPE_SCRAPPING = 2

        // A constant string that equals the class name.
        const val TAG = "ProductCashbackParams"
    }
}
