/*
 * Builds the product model from its response. Every field is copied one to one, except buyInfo,
 * which is converted through the QuickOrderBuyInfo response constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.data

import cz.pridador.base.lib.payment.model.alzasubscriptionorder.response.OblaVelProduct as OblaVelProductResponse
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderBuyInfo

/**
 * The numeric price and the preformatted total both come straight from the response. Nothing here
 * checks that they agree.
 */
data class OblaVelProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val buyInfo: QuickOrderBuyInfo,
    val price: Double,
    val totalPriceFormatted: String,
    val type: Int
) {
    constructor(response: OblaVelProductResponse) : this(
        id = response.id,
        name = response.name,
        imageUrl = response.imageUrl,
        buyInfo = QuickOrderBuyInfo(response.buyInfo),
        price = response.price,
        totalPriceFormatted = response.totalPriceFormatted,
        type = response.type
    )
}
