/*
 * Picks the first non-null list from a ShoppingLists response; requireFirstList throws
 * IllegalArgumentException when data has no non-null entry.
 */
package app.util

import cz.pridador.base.api.shoppinglist.api.model.response.ShoppingList
import cz.pridador.base.shoppinglist.model.response.ShoppingLists

fun requireFirstList(response: ShoppingLists<*>): ShoppingList = requireNotNull(findFirstList(response))

fun findFirstList(response: ShoppingLists<*>): ShoppingList? =
    response.data.filterNotNull().firstOrNull()
