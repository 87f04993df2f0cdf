/*
 * Serializable request that carries the required id of the shopping list to delete.
 */
package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DeleteShoppingList(
    val id: Long
)
