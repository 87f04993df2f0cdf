/*
 * Builds the app-side variant value from its response counterpart, copying the text and flags,
 * converting the commodity action to an AppAction, and mapping the response availability onto a
 * local enum with the same five states.
 */
package cz.pridador.base.lib.product.detail.model.variants.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.lib.product.detail.model.variants.response.ProductVariantValue as ProductVariantValueResponse

class ProductVariantValue(
    val parameterValue: String?,
    val parameterStyleIconUrl: String?,
    val selected: Boolean,
    val incompatibleParameters: List<String>,
    val commodityAction: AppAction,
    val priceDifferenceText: String?,
    val incompatibleParameterGroups: List<Int>,
    val availability: Availability,
) {
    constructor(
        response: ProductVariantValueResponse,
    ) : this(
        parameterValue = response.parameterValue,
        parameterStyleIconUrl = response.parameterStyleIconUrl,
        selected = response.selected,
        incompatibleParameters = response.incompatibleParameters,
        commodityAction = response.commodityAction.toAppAction(),
        priceDifferenceText = response.priceDifferenceText,
        incompatibleParameterGroups = response.incompatibleParameterGroupIds.orEmpty(),
        availability =
            when (response.availability) {
                ProductVariantValueResponse.Availability.Discontinued -> Availability.Discontinued
                ProductVariantValueResponse.Availability.InStock -> Availability.InStock
                ProductVariantValueResponse.Availability.OutOfStock -> Availability.OutOfStock
                ProductVariantValueResponse.Availability.PreOrder -> Availability.PreOrder
                ProductVariantValueResponse.Availability.BackOrder -> Availability.BackOrder
            },
    )

    enum class Availability {
        Discontinued,
        InStock,
        OutOfStock,
        PreOrder,
        BackOrder,
    }
}
