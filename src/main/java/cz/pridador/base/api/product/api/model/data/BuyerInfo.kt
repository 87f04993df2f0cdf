/*
 * Holds a buyer's nullable name and phone, copied from the response model.
 */
package cz.pridador.base.api.product.api.model.data

data class BuyerInfo(
    val name: String?,
    val phone: String?
) {

    constructor(response: cz.pridador.base.api.product.api.model.response.BuyerInfo): this(response.name, response.phone)
}
