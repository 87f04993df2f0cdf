/*
 * Serializable request naming a product to add; id and commodityListType may be omitted.
 */
package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AddProduct(
    val id: Long? = null,
    val productId: Int,
    val commodityListType: Int = 0
)
