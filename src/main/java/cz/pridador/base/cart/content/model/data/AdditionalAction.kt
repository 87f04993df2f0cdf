/*
 * Models extra actions as serializable variants: adding a product by code, adding a voucher by
 * code, or carrying both codes at once.
 */
package cz.pridador.base.cart.content.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class AdditionalAction {

    companion object {

        const val TAG: String = "AdditionalAction"
    }

    @Serializable
    data class AddProduct(val productCode: String) : AdditionalAction()

    @Serializable
    data class AddProductAndVoucher(val productCode: String, val voucherCode: String) : AdditionalAction()

    @Serializable
    data class AddVoucher(val code: String) : AdditionalAction()
}
