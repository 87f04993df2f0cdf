/*
 * Holds one selectable value of a variant parameter, built from its response counterpart by the
 * internal secondary constructor. That constructor copies most fields as they are and converts the
 * response action into an AppAction. It defaults missing incompatible group ids to an empty list
 * and maps the response availability constant to the nested enum constant of the same name.
 */
package cz.pridador.base.api.product.detail.api.model.variants.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

import cz.pridador.base.api.product.detail.api.model.variants.response.ProductVariantValue as ResponseProductVariantValue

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
     * A null incompatibleParameterGroupIds becomes an empty list, so incompatibleParameterGroups
     * is never null. incompatibleParameters is copied without such a default.
     */
    internal constructor(value: ResponseProductVariantValue) : this(
        parameterValue = value.parameterValue,
        parameterStyleIconUrl = value.parameterStyleIconUrl,
        selected = value.selected,
        incompatibleParameters = value.incompatibleParameters,
        commodityAction = value.commodityAction.toAppAction(),
        priceDifferenceText = value.priceDifferenceText,
        incompatibleParameterGroups = value.incompatibleParameterGroupIds ?: emptyList(),
        availability = when(value.availability){
            // The when is used as an expression with no else branch, so it must cover every
            // response constant. A new constant there stops compilation until it is mapped here.
            ResponseProductVariantValue.Availability.Discontinued -> Availability.Discontinued
            ResponseProductVariantValue.Availability.InStock -> Availability.InStock
            ResponseProductVariantValue.Availability.OutOfStock -> Availability.OutOfStock
            ResponseProductVariantValue.Availability.PreOrder -> Availability.PreOrder
            ResponseProductVariantValue.Availability.BackOrder -> Availability.BackOrder
        }
    )

    /**
     * Has the same five constants as the response enum, one per when branch above.
     */
    enum class Availability{
        Discontinued,
        InStock,
        OutOfStock,
        PreOrder,
        BackOrder
    }
}
