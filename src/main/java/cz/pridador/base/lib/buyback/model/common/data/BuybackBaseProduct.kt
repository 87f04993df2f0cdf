/*
 * Holds a buyback product's name, image URL and optional serial number, built directly or from the
 * response type of the same name.
 */
package cz.pridador.base.lib.buyback.model.common.data

data class BuybackBaseProduct(
    val name: String,
    val imageUrl: String,
    val serialNumber: String?,
) {
    /**
     * The name comes from the response's commodityName; imageUrl and serialNumber are taken over
     * by the same name.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.common.response.BuybackBaseProduct) : this(
        name = response.commodityName,
        imageUrl = response.imageUrl,
        serialNumber = response.serialNumber,
    )
}
