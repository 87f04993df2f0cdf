package cz.pridador.base.api.product.detail.api.model.variants.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction as toData

import cz.pridador.base.api.product.detail.api.model.variants.response.ProductVariantValue as ResponseVariantValue

class ProductVariantValue(
    val parameterValue: String?,
    val parameterStyleIconUrl: String?,
    val selected: Boolean,
    val incompatibleParameters: List<String>,
    val commodityAction: AppAction,
    val priceDifferenceText: String?,
    val incompatibleParameterGroups: List<Int>,
    val availability: Availability
) {

    /**
     * Maps the response value; a null incompatibleParameterGroupIds becomes an empty list so
     * consumers never see null.
     */
    internal constructor(value: ResponseVariantValue) : this(
        parameterValue = value.parameterValue,
        parameterStyleIconUrl = value.parameterStyleIconUrl,
        selected = value.selected,
        incompatibleParameters = value.incompatibleParameters,
        commodityAction = value.commodityAction.toData(),
        priceDifferenceText = value.priceDifferenceText,
        incompatibleParameterGroups = value.incompatibleParameterGroupIds ?: emptyList(),
        availability = when(value.availability){
            ResponseVariantValue.Availability.Discontinued -> Availability.Discontinued
            ResponseVariantValue.Availability.InStock -> Availability.InStock
            ResponseVariantValue.Availability.OutOfStock -> Availability.OutOfStock
            ResponseVariantValue.Availability.PreOrder -> Availability.PreOrder
            ResponseVariantValue.Availability.BackOrder -> Availability.BackOrder
        }
    )

    /**
     * Mirrors the response availability constants one to one, keeping the data layer free of
     * response types.
     */
    enum class Availability{
        Discontinued,
        InStock,
        OutOfStock,
        PreOrder,
        BackOrder
    }
}
