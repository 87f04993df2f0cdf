/*
 * Serializable model of one selectable variant value, carrying its selection flag, availability,
 * incompatible parameters, price difference text and the action to follow when it is chosen.
 */
package cz.pridador.base.api.product.detail.api.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductVariantValue(
    public val parameterValue: String?,
    public val parameterStyleIconUrl: String?,
    public val selected: Boolean,
    public val incompatibleParameters: List<String>,
    public val commodityAction: AppAction,
    public val priceDifferenceText: String?,
    public val incompatibleParameterGroupIds: List<Int>?,
    public val availability: Availability,
) {
    /**
     * kotlinx.serialization decodes these constants by name, so renaming one changes which input
     * strings are accepted.
     */
    public enum class Availability {
        Discontinued,
        InStock,
        OutOfStock,
        PreOrder,
        BackOrder,
    }
}
