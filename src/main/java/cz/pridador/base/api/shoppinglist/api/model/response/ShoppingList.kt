/*
 * Models a shopping list returned by the server in two forms: Preview, which carries only summary
 * fields, and Full, which adds the list of products. Both forms implement the same abstract
 * properties, so code can read the shared fields without checking which form it holds.
 */
package cz.pridador.base.api.shoppinglist.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, Preview and Full are its only subclasses, so a when over
 * ShoppingList can cover every case without an else branch.
 */
@Serializable
sealed class ShoppingList : BaseResponse() {
    abstract val id: Long
    abstract val name: String?
    abstract val itemCount: Int
    abstract val type: Int
    abstract val shareUrlCanModify: String?
    abstract val shareUrlCannotModify: String?
    abstract val canModify: Boolean
    /**
     * The total price is held as a nullable string, not as a number.
     */
    abstract val totalPrice: String?

    @Serializable
    data class Preview(
        override val id: Long,
        override val name: String?,
        override val itemCount: Int,
        override val type: Int,
        override val shareUrlCanModify: String?,
        override val shareUrlCannotModify: String?,
        override val canModify: Boolean,
        override val totalPrice: String?

    ) : ShoppingList()

    /**
     * Full differs from Preview only by its items list.
     */
    @Serializable
    data class Full(
        override val id: Long,
        override val name: String?,
        override val itemCount: Int,
        override val type: Int,
        val items: List<ShoppingListProduct>,
        override val shareUrlCanModify: String?,
        override val shareUrlCannotModify: String?,
        override val canModify: Boolean,
        override val totalPrice: String?,
    ) : ShoppingList()
}
