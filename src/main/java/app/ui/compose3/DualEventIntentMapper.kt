/*
 * Turns a two-argument callback into one intent sent to a one-argument dispatcher: invoke picks
 * the intent by the fixed kind, casts both arguments to that intent's parameter types and passes
 * the result to target.
 */
package app.ui.compose3

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlin.reflect.KFunction

/**
 * Wraps a two-argument callback into the intent selected by [kind]
 * and passes it to [target].
 */
class DualEventIntentMapper(
    val target: KFunction<*>,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // Only the Function1 part of this cast is checked at runtime, so target must be a
        // one-argument function reference or the next line throws.
        @Suppress("UNCHECKED_CAST")
        val dispatch = target as (Any) -> Unit
        // Kinds 0 to 3 are matched exactly; any other value, negative ones included, falls to the
        // delete intent.
        when (kind) {
            0 -> dispatch(DeliveryPaymentIntent.OnDeliveryClicked(p1 as DeliveryGroupItem, p2 as DeliveryItem))
            1 -> dispatch(DeliveryPaymentIntent.OnShowDeliveryLegendClicked(p1 as DeliveryGroupItem, p2 as DeliveryItem))
            2 -> dispatch(CategoryDirectoryIntent.OnLastVisitedProductClicked(p1 as AppAction, p2 as Int))
            // Keeps only the product id and the tab's listId rather than the objects themselves.
            3 -> dispatch(ShoppingListIntent.OnProductMoveClicked((p1 as ShoppingListProduct).product.id, (p2 as ShoppingListTab).listId))
            else -> dispatch(ShoppingListIntent.OnProductDeleteClicked((p1 as ShoppingListProduct).product.id, (p2 as ShoppingListTab).listId))
        }
    }
}
