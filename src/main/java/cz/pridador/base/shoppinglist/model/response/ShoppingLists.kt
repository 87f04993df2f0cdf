package cz.pridador.base.shoppinglist.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList
import kotlinx.serialization.Serializable

/**
 * Response of the shopping list endpoints (getCommodityLists and the calls that change a list):
 * the lists it returns. Entries may be null; callers drop them before mapping.
 */
@Serializable
data class ShoppingLists<T : ShoppingList>(
    val data: List<T?>
) : BaseResponse()
