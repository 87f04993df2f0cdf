/*
 * Wraps a catalog product suggestion from the response model as a suggest item. Its id comes from
 * the click action's href and its text from the action's name.
 */
package cz.pridador.base.api.catalog.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

data class ProductSuggest(
    val imageUrl: String?,
    override val clickAction: AppAction,
    val isFavourite: Boolean
) : SuggestItem {
    constructor(productSuggest: cz.pridador.base.api.catalog.api.model.response.ProductSuggest) : this(
        imageUrl = productSuggest.imageUrl,
        clickAction = productSuggest.clickAction.toAppAction(),
        isFavourite = productSuggest.isFavourite
    )

    override val id: String = clickAction.href
    override val allowCountedDuplicates: Boolean = true
    /**
     * A null action name becomes an empty string.
     */
    override val text: String = clickAction.name.orEmpty()
}
