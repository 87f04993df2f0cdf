/*
 * Represents one product variant as a ProductEntity. The secondary constructor fills it from a
 * response reference: it builds a Product from the response's name, image, prices and rating, and
 * converts the self link to an AppAction.
 */
package cz.pridador.base.lib.product.detail.model.variant.data

import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductAvailability
import cz.pridador.base.api.product.api.model.data.ProductEntity
import cz.pridador.base.lib.product.detail.model.variant.response.ProductDetailVariantProductReference
import cz.pridador.base.utils.action.model.data.AppAction

import appaction.toAppAction

data class ProductVariantReference(
    override val product: Product,
    val availability: ProductAvailability?,
    val self: AppAction,
    val isActive: Boolean,
    val params: List<Param>,
) : ProductEntity {

    /**
     * Here the Product id is always 0 and params is always empty. Availability stays null when the
     * response has none; otherwise it is wrapped in ProductAvailability.
     */
    constructor(
        response: ProductDetailVariantProductReference,
        isActive: Boolean,
    ) : this(
        product = Product(
            id = 0,
            name = response.name,
            img = response.img,
            p = response.price,
            cp = response.cPrice,
            rating = response.rating
        ),
        availability = response.availability?.let { ProductAvailability(it) },
        self = response.self.toAppAction(),
        isActive = isActive,
        params = emptyList()
    )

    /**
     * Plain name/value pair, not a data class, so two instances compare by identity.
     */
    class Param(val name: String, val value: String)
}
