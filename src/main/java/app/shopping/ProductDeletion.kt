package app.shopping

/**
 * Request to remove the product [productId] from the shopping list [listId]; made from the
 * shopping list's delete click and from the cart's buy-later list.
 */
data class ProductDeletion(val productId: Int, val listId: Long)
