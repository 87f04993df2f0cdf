/*
 * Turns a current state into a new one, picking one of thirteen transformations by kind and
 * parameterizing it with the stored Int argument. Each branch casts the state to the type it
 * expects, so pairing a kind with the wrong state throws ClassCastException, and kinds above 12
 * throw IndexOutOfBoundsException.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.cache.KeyedItemList
import app.cart2.CartItemsRepositoryImpl
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.settings.api.model.Country
import cz.pridador.base.cart.content.model.data.CartContent
import app.cache.toKeyedItemList
import app.productdetail.flow.ProductDetailContentState
import app.wizard.effects.AppRatingViewState
import app.flow24.DetailWriteReviewViewState
import kotlin.time.Clock.System
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import u4.p

// kind selects which transformation is applied to the given state using argument
class ProductStateUpdater(val argument: Int, val kind: Int) : Function1<Any, Any> {

    /**
     * Kinds 0 to 2 treat the state as a page number and pass argument as the first URL-builder
     * input.
     */
    override fun invoke(currentState: Any) = when (kind) {
        0 -> CommodityGroupPagination.commodityGroupPageUrl(argument, currentState as Int)
        1 -> PackPagination.packUrl(argument, currentState as Int)
        2 -> ProductsPagination.buildProductsUrl(argument, currentState as Int)
        3 -> CartItemsRepositoryImpl.applyUpdateCount(currentState as CartContent, null, argument, null)
        // Sets amount to zero and stamps the current epoch milliseconds on every item whose
        // product id equals argument; other items are kept as they are and in order.
        4 -> (currentState as CartContent).copy(
            items = currentState.items.map { item ->
                if (item.product.id == argument) {
                    item.copy(
                        amountInCart = item.amountInCart.copy(
                            amount = 0,
                            timestamp = System.now().toEpochMilliseconds())
                    )
                } else {
                    item
                }
            }
        )
        5 -> {
            val content = currentState as ProductDetailContentState
            // A null galleryInfo returns the state unchanged; otherwise currentIndex becomes
            // argument.
            content.galleryInfo?.let { galleryInfo -> content.copy(galleryInfo = galleryInfo.copy(currentIndex = argument)) } ?: content
        }
        6 -> {
            val content = currentState as ProductDetailContentState
            // A missing preview or missing media player data stays null rather than being created.
            content.copy(productPreview = content.productPreview?.let { preview -> preview.copy(mediaPlayerData = preview.mediaPlayerData?.copy(position = argument)) })
        }
        // Only Country-backed selectable buttons change: with argument 5, country 5 becomes
        // selected and every other country is deselected, on both the button and its data.
        7 -> {
            (currentState as KeyedItemList<MenuItem>).map { item ->
                (item as? MenuItem.SelectableLabelButton)?.let { button ->
                    (button.data as? Country)?.let { country -> button.copy(
                        selected = country.id == argument,
                        data = country.copy(selected = country.id == argument)
                    )
                    }
                } ?: item
            }.toKeyedItemList()
        }
        8 -> (currentState as AppRatingViewState).copy(rating = argument)
        9 -> (currentState as DetailWriteReviewViewState).copy(userId = argument)
        10 -> argument
        // With argument 2 the value passed is 3f here and 14f on the next line.
        11 -> (currentState as SemanticsPropertyReceiver).p(argument + 1f)
        12 -> (currentState as SemanticsPropertyReceiver).p(12 + argument.toFloat())
        else -> throw IndexOutOfBoundsException("Collection doesn't contain element at index $argument.")
    }

    constructor(repository: CartItemsRepositoryImpl, argument: Int) : this(argument, 3)
}
