/*
 * Builds the list picker's items for one product. It chooses the candidate tabs, loads their lists
 * concurrently, and localizes two list types' titles. It then marks which lists already hold the
 * product or should be preselected, and emits one combined value as a single-element flow.
 */
package app.shoppinglist.savetolists

import app.auth.AuthSource
import app.intent.emit.PickerBinaryFunction
import app.localization2.ListStrings
import app.text.StringResolver
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOf

class PickerItemsBuilder(
    private val pickerArgs: PickerArgs,
    private val deps: AuthSource,
) {
    suspend operator fun invoke(
        currentListsTab: List<ShoppingListTab>
    ) = coroutineScope {
        // A move never offers the list that the product is leaving.
        val listsTab = when (pickerArgs) {
            is PickerArgs.Move -> currentListsTab.filter { it.listId != pickerArgs.fromListId }
            else -> currentListsTab
        }
        listsTab
            .map { async { LoadListCoroutine(deps, it)() } }
            .awaitAll()
            .mapNotNull { it.getOrNull() }
            .map {
                it.copy(
                    name = when (it.type) {
                        // Types 1 and 14 get localized titles; every other type keeps its stored
                        // name.
                        1 -> (deps.g as StringResolver).getString(ListStrings.favoritesTitle)
                        14 -> (deps.g as StringResolver).getString(ListStrings.savedForLater)
                        else -> it.name
                    }
                )
            }
            .map {
                val isMatchedList = it.items.any { item -> item.product.id == productId() }
                // A list is preselected when it holds the product, or when exactly one tab has a
                // positive id and this list's id is positive: tabs 0 and 7 make list 7 the
                // default.
                val isDefault = isMatchedList || (listsTab.count { tab -> tab.listId > 0 } == 1 && it.id > 0)
                ShoppingListPickerItem(
                    it,
                    isDefault,
                    isMatchedList,
                    !isMatchedList && it.canModify
                )
            }
            .let {
                flowOf(
                    (deps.c as PickerBinaryFunction)(
                        it,
                        pickerArgs
                    )
                )
            }
    }

    /**
     * For actions, the id is read from the form's integer productId field, falling back to -1 when
     * the field is absent or not an integer.
     */
    private fun productId() = when (pickerArgs) {
        is PickerArgs.WithId -> pickerArgs.productId
        is PickerArgs.Move -> pickerArgs.productId
        is PickerArgs.WithAction -> (pickerArgs.action.form.values.firstOrNull { it.name == "productId" } as? Value.IntegerValue)?.value
            ?: -1
    }
}
