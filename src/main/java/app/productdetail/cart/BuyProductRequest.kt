package app.productdetail.cart

import cz.pridador.base.api.catalog.api.model.data.Product

/**
 * A request to buy [product], emitted when its buy button is clicked.
 */
data class BuyProductRequest(
    val product: Product,
)
