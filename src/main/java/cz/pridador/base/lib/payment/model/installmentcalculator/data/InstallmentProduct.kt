/*
 * Pairs a product name with its details; the secondary constructor takes the name from the
 * response and passes its details to InstallmentProductDetails.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import cz.pridador.base.lib.payment.model.installmentcalculator.response.InstallmentProduct as InstallmentProductResponse

data class InstallmentProduct(
    val name: String,
    val productDetails: InstallmentProductDetails,
) {
    constructor(response: InstallmentProductResponse) : this(
        name = response.name,
        productDetails = InstallmentProductDetails(response.productDetails),
    )
}
