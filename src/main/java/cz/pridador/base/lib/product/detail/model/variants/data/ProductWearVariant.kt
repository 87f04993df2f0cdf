/*
 * Converts a wear variant response into the app model, copying its text fields and deriving an
 * analytics wear type from the converted commodity action.
 */
package cz.pridador.base.lib.product.detail.model.variants.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.lib.product.detail.model.variants.response.ProductWearVariant as ProductWearVariantResponse

class ProductWearVariant(
    val description: String,
    val isSelected: Boolean,
    val price: String,
    val commodityAction: AppAction,
    val analyticsWearType: String?,
) {
    constructor(
        response: ProductWearVariantResponse,
    ) : this(
        description = response.description,
        isSelected = response.isSelected,
        price = response.price,
        commodityAction = response.commodityAction.toAppAction(),
        analyticsWearType = response.commodityAction.toAppAction().analytics?.actions?.onView?.data?.custom_event_p2,
    )
}
