package app.paging.flow

import app.cache.Supplier2
import app.form.FormService
import app.shoppinglist2.ShoppingListApi
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.request.AddProduct
import cz.pridador.base.shoppinglist.model.request.CreateShoppingList
import cz.pridador.base.shoppinglist.model.request.DeleteProduct
import cz.pridador.base.shoppinglist.model.request.MoveProduct
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.shoppinglist.model.response.ShoppingLists
import app.form.submit
import app.util.ShoppingListsResult
import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList as ShoppingListResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's shopping lists: reads and changes single lists through [ShoppingListApi] and keeps
 * the favorites lists in [favoritesState] (loaded by favoritesLoad / refreshFavorites, completed
 * by ensureFullShoppingList). Failures of the API calls are thrown; callers wrap them in
 * runCatching.
 */
class ShoppingListRepository(
    val shoppingListApiProvider: Supplier2,
    val formService: FormService,
    val authorizationHolder: Supplier2,
) {

    val favoritesState: MutableStateFlow<ResourceState<List<ShoppingList>>> =
        MutableStateFlow(ResourceState.Idle)

    private val api: ShoppingListApi
        get() = shoppingListApiProvider.get() as ShoppingListApi

    /** The list [listId] with its products. */
    suspend fun getList(listId: Long): ShoppingList.Full =
        ShoppingList.Full(requireNotNull(api.getShoppingList(listId).list))

    /** Creates an empty list named [name] and returns it (its id is the server's). */
    suspend fun createList(name: String): ShoppingList =
        ShoppingList.Preview(requireNotNull(api.createShoppingList(CreateShoppingList(name)).list))

    /** Adds [productId] to the list [listId] ([type] is the list type, 0 for a user list). */
    suspend fun addProduct(productId: Int, listId: Long, type: Int): ShoppingList.Full =
        ShoppingList.Full(
            requireNotNull(api.addProduct(AddProduct(id = listId, productId = productId, commodityListType = type)).list)
        )

    /**
     * Sends a server's add-to-list action [form] (its "id" field names the target list) and
     * returns the list it changed; the response has the shape of [addProduct]'s.
     */
    suspend fun addActionToList(form: Form): ShoppingList.Full =
        ShoppingList.Full(
            requireNotNull(ShoppingListsResult.of(formService.submit<ShoppingLists<ShoppingListResponse.Full>>(form)).list)
        )

    /** Takes [productId] out of the list [listId]. */
    suspend fun removeProduct(productId: Int, listId: Long) {
        api.deleteProduct(DeleteProduct(id = listId, productId = productId))
    }

    /** Moves [productId] from [fromListId] to [toListId] in one request. */
    suspend fun moveProduct(productId: Int, fromListId: Long, toListId: Long) {
        api.moveProduct(MoveProduct(productId = productId, fromListId = fromListId, toListId = toListId))
    }

    /**
     * Puts [list] into the loaded favorites, replacing the entry with the same id; favorites that
     * are not loaded (idle, loading, failed) stay as they are.
     */
    fun addFullShoppingList(list: ShoppingList.Full) {
        favoritesState.update { state ->
            if (state is ResourceState.Success) {
                val lists = state.data
                ResourceState.Success(
                    if (lists.any { it.id == list.id }) lists.map { if (it.id == list.id) list else it }
                    else lists + list
                )
            } else {
                state
            }
        }
    }
}
