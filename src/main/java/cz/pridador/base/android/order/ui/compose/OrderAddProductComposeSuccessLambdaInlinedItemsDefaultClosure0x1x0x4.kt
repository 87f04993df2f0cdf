/*
 * Renders one lazy-list row. It treats the element at the given index as a list of
 * AddToOrderProduct and passes it to productList, together with this object's padding, column
 * count and click callbacks.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct
import cz.pridador.base.utils.action.model.data.AppAction
import io.productList

internal class OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x4(
    val items: List<Any?>,
    val horizontalPadding: Float,
    val productColumns: Int,
    val onItemClick: Function1<AddToOrderProduct, Unit>,
    val onItemActionClick: Function1<AppAction, Unit>,
    val onPriceExplanationClick: Function1<AddToOrderProduct, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope, index: Int) {
        // A non-list element throws ClassCastException here. Wrong element types inside the list
        // surface only later, when a product is used.
        @Suppress("UNCHECKED_CAST")
        val products = items[index] as List<AddToOrderProduct>
        // The name comes only from the first product, and an empty list gives null.
        val addToOrderActionName = products.firstOrNull()?.addToOrderAction?.name
        // The first lambda hands the clicked product's addToOrderAction to onItemActionClick. The
        // next two lambdas ignore their product.
        productList(
            null,
            horizontalPadding,
            0.0f,
            products,
            productColumns,
            onItemClick as (Any?) -> Any?,
            { addToOrderProduct: AddToOrderProduct -> onItemActionClick(addToOrderProduct.addToOrderAction) } as (Any?) -> Any?,
            { _: AddToOrderProduct -> } as (Any?) -> Any?,
            { _: AddToOrderProduct -> } as (Any?) -> Any?,
            onPriceExplanationClick as (Any?) -> Any?,
            false,
            addToOrderActionName,
            currentComposer,
            0,
            0,
        )
    }
}
