/*
 * Adds a product, or a form-based action, to every given shopping list concurrently, with one
 * async job per list, and waits for all of the results. For an action, each list gets its own copy
 * of the form. In that copy the integer "id" value is set to the list's id and any
 * "commodityListType" value is removed before the copy is sent.
 */
package app.shoppinglist.savetolists

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.shoppinglist.model.data.SaveToListsData
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SaveToListsCoroutine(
    private val add: SaveToListsData.Add,
    private val lists: ArrayList<ShoppingList>,
    private val service: SaveToListsUseCase,
) {

    /**
     * The jobs run in the caller's scope, awaitAll returns the results in the same order as lists,
     * and it throws if any call fails.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> =
        when (add) {
            is SaveToListsData.Add.WithId -> {
                lists.map { list ->
                    scope.async {
                        service.listsApi.addProduct(add.productId, list.id, add.type)
                    }
                }
            }
            is SaveToListsData.Add.WithAction -> {
                lists.map { list ->
                    scope.async {
                        service.listsApi.addActionToList(
                            addProductToList(
                                addProductId(add.action.form, list.id),
                            ),
                        )
                    }
                }
            }
        }.awaitAll()

    /**
     * Every IntegerValue named "id" becomes the list id, while other values, including a
     * non-integer "id", pass through unchanged.
     */
    private fun addProductId(form: Form, listId: Long): Form {
        return form.copy(
            values = form.values
                .map {
                    if (it.name == "id" && it is Value.IntegerValue) {
                        it.copy(value = listId.toInt())
                    } else {
                        it
                    }
                },
        )
    }

    /**
     * Every value named "commodityListType" is dropped, and when there is none the same form
     * instance is returned.
     */
    private fun addProductToList(form: Form): Form {
        val commodityListType = form.values.firstOrNull { it.name == "commodityListType" }

        return if (commodityListType != null) form.copy(values = form.values.filter { it.name != "commodityListType" }) else form
    }
}
