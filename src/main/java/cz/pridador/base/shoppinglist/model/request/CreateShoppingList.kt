/*
 * Serializable request that carries only the name for a new shopping list.
 */
package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingList(
    val name: String
)
