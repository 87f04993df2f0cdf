/*
 * Serializable response model for one selectable value in a variant group, with its optional
 * display text and style icon, a selected flag, the names and group ids of incompatible
 * parameters, an app action, optional price-difference text and an availability state.
 */
package cz.pridador.base.lib.product.detail.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductVariantValue(
    val parameterValue: String?,
    val parameterStyleIconUrl: String?,
    val selected: Boolean,
    val incompatibleParameters: List<String>,
    val commodityAction: AppAction,
    val priceDifferenceText: String?,
    val incompatibleParameterGroupIds: List<Int>?,
    val availability: Availability
) {

    enum class Availability {
        Discontinued,
        InStock,
        OutOfStock,
        PreOrder,
        BackOrder
    }
}
