/*
 * An entity that wraps a catalog product and exposes it as product.
 */
package cz.pridador.base.api.catalog.api.model.data

interface ProductEntity {
    val product: Product
}
