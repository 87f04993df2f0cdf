/*
 * Holds one wear option of a product, converted from the response model.
 */
package cz.pridador.base.api.product.detail.api.model.variants.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

import cz.pridador.base.api.product.detail.api.model.variants.response.ProductWearVariant as ResponseProductWearVariant

class ProductWearVariant(
    val description: String,
    val isSelected: Boolean,
    val price: String,
    val commodityAction: AppAction,
    val analyticsWearType: String?
) {

    /**
     * toAppAction runs twice on the same response action. The second result is read only for its
     * view analytics custom_event_p2, and a null anywhere in that chain leaves analyticsWearType
     * null.
     */
    internal constructor(variant: ResponseProductWearVariant) : this(
        description = variant.description,
        isSelected = variant.isSelected,
        price = variant.price,
        commodityAction = variant.commodityAction.toAppAction(),
        analyticsWearType = variant.commodityAction.toAppAction().analytics?.actions?.onView?.data?.custom_event_p2
    )
}
