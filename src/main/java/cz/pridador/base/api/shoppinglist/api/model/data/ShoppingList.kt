/*
 * Converts response-layer shopping list models into an app-side sealed hierarchy with two cases: a
 * Preview without items and a Full with items. The companion `invoke` picks the case from the
 * response subtype. Null names become "" and null total prices become "N/A", so callers never see
 * those fields as null.
 */
package cz.pridador.base.api.shoppinglist.api.model.data

import kotlinx.serialization.Serializable

@Serializable
sealed class ShoppingList {
    abstract val id: Long
    abstract val name: String
    abstract val itemCount: Int
    abstract val type: Int
    abstract val shareUrlCanModify: String?
    abstract val shareUrlCannotModify: String?
    abstract val canModify: Boolean
    /**
     * Kept as display text, not parsed as a number; a null from the response becomes "N/A".
     */
    abstract val totalPrice: String

    data class Preview(
        override val id: Long,
        override val name: String,
        override val itemCount: Int,
        override val type: Int,
        override val shareUrlCanModify: String?,
        override val shareUrlCannotModify: String?,
        override val canModify: Boolean,
        override val totalPrice: String,
    ) : ShoppingList() {
        /**
         * Copies the response field by field; only name and totalPrice get defaults, while both
         * share URLs stay nullable.
         */
        constructor(response: cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview) : this(
            id = response.id,
            name = response.name ?: "",
            itemCount = response.itemCount,
            type = response.type,
            shareUrlCanModify = response.shareUrlCanModify,
            shareUrlCannotModify = response.shareUrlCannotModify,
            canModify = response.canModify,
            totalPrice = response.totalPrice ?: "N/A"
        )
    }

    data class Full(
        override val id: Long,
        override val name: String,
        override val itemCount: Int,
        override val type: Int,
        val items: List<ShoppingListProduct>,
        override val shareUrlCanModify: String?,
        override val shareUrlCannotModify: String?,
        override val canModify: Boolean,
        override val totalPrice: String,
    ) : ShoppingList() {
        /**
         * Uses the same defaults as Preview. Items are converted in order through
         * ShoppingListProduct's response constructor. itemCount comes from the response, not from
         * items.size, so the two can differ.
         */
        constructor(response: cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full) : this(
            id = response.id,
            name = response.name ?: "",
            itemCount = response.itemCount,
            type = response.type,
            items = response.items.map(::ShoppingListProduct),
            shareUrlCanModify = response.shareUrlCanModify,
            shareUrlCannotModify = response.shareUrlCannotModify,
            canModify = response.canModify,
            totalPrice = response.totalPrice ?: "N/A"
        )

        companion object {
            // Because this extension sits in Full's companion, callers must import it or have
            // Full.Companion in scope. The result has empty items but keeps the preview's
            // itemCount, for example itemCount 5 with zero items.
            fun Preview.asFullWithoutItems(): Full = Full(
                id = id,
                name = name,
                itemCount = itemCount,
                type = type,
                shareUrlCanModify = shareUrlCanModify,
                shareUrlCannotModify = shareUrlCannotModify,
                canModify = canModify,
                totalPrice = totalPrice,
                items = emptyList(),
            )
        }
    }

    companion object {
        /**
         * Lets `ShoppingList(response)` read like a constructor. The `when` has no else branch, so
         * it compiles only while the response type has exactly these two subtypes.
         */
        operator fun invoke(response: cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList) = when (response) {
            is cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Full -> Full(response)
            is cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList.Preview -> Preview(response)
        }
    }
}
