/*
 * Address context pairing a product identifier with a product that may be null.
 */
package cz.pridador.base.api.catalog.api.model.data

import address.AddressContext

data class ProductSourceActionContextData(
    val productIdentifier: ProductIdentifier,
    val product: Product?
) : AddressContext
