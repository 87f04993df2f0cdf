package cz.pridador.base.shoppinglist.model.request

import kotlinx.serialization.Serializable

/**
 * Serialized request body of renameCommodityList: the id of the list and its new name.
 */
@Serializable
data class RenameShoppingList(
    val id: Long,
    val name: String
)
