/*
 * Something that carries a [Product]; the richer product shapes extend it.
 */
package cz.pridador.base.api.product.api.model.data

interface ProductEntity {
    val product: Product
}
