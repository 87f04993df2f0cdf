/*
 * Copies a product from the response into this data class field by field, without any conversion,
 * so nullable fields stay null.
 */
package cz.pridador.base.lib.detail.misc.model.data.transportServices

import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoProduct as TransportServiceInfoProductResponse

data class TransportServiceInfoProduct(
    val id: Int,
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val imageUrl: String?,
    val price: String,
    val originalPrice: String,
    val discount: String?
) {

    /**
     * Each argument is passed straight through, so the types of the response fields must match
     * this class's parameters.
     */
    constructor(input: TransportServiceInfoProductResponse) : this(
        id = input.id,
        title = input.title,
        description = input.description,
        shortDescription = input.shortDescription,
        imageUrl = input.imageUrl,
        price = input.price,
        originalPrice = input.originalPrice,
        discount = input.discount
    )
}
