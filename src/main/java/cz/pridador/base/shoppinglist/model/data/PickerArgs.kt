/*
 * Sealed, serializable PickerArgs variants: a product id with an optional remove-from-cart flag,
 * an AppAction, or a product moving from a list id. WithId and WithAction also implement the
 * marker Add, so both can be matched as one case.
 */
package cz.pridador.base.shoppinglist.model.data

import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public sealed class PickerArgs() {
    public companion object {
        public const val TAG: String = "PickerArgs"
    }

    /**
     * Not a PickerArgs subtype; its function field is Contextual, so serializing it needs a
     * matching serializer registered at runtime.
     */
    @Serializable
    public class CompleteAction(@Contextual public val action: (Product) -> Unit)

    @Serializable
    public data class WithId(
        public val productId: Int,
        public val removeFromCartAfterwards: Boolean = false
    ) : PickerArgs(), Add

    @Serializable
    public data class WithAction(
        public val action: AppAction
    ) : PickerArgs(), Add

    public interface Add

    @Serializable
    public data class Move(
        public val productId: Int,
        public val fromListId: Long
    ) : PickerArgs()
}
