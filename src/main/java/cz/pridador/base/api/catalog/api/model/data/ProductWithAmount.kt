/*
 * A product entity that also carries its amount in the cart.
 */
package cz.pridador.base.api.catalog.api.model.data

interface ProductWithAmount : ProductEntity {

    val amountInCart: AmountInCart
}
