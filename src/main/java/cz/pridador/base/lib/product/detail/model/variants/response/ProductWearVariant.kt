/*
 * Serializable variant entry holding its description, price text, whether it is selected, and the
 * action it triggers.
 */
package cz.pridador.base.lib.product.detail.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ProductWearVariant(
    val description: String,
    val isSelected: Boolean,
    val price: String,
    val commodityAction: AppAction
)
