package app.ui.compose2

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import kotlinx.coroutines.flow.FlowCollector

/**
 * The arity value selects the emit behaviour; type is either the index passed to the callback or
 * the shopping list type to match.
 */
class ShoppingListCollector(
    @JvmField val type: Int,
    @JvmField val arity: Int,
    @JvmField val collector: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (arity) {
            // Every emission reports the stored index to the callback
            0 -> {
                (collector as (Int) -> Any?).invoke(type)
            }
            // Picks the list of the target type and passes it on if it is a full list, otherwise null
            else -> {
                // A null data field or no matching type gives null, and a match that is not
                // ShoppingList.Full is also sent on as null.
                val data = (value as ResourceState<*>).data as List<*>?
                val list = data?.firstOrNull { (it as ShoppingList).type == type } as ShoppingList?
                (collector as FlowCollector<Any?>).emit(list as? ShoppingList.Full)
            }
        }
    }
}
