/*
 * Describes one wear variant of a product, with its description, price text, selection flag and
 * commodity action.
 */
package cz.pridador.base.api.product.detail.api.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The kotlinx serializer expects all four fields present, since none has a default value.
 */
@Serializable
public class ProductWearVariant(
    public val description: String,
    public val isSelected: Boolean,
    public val price: String,
    public val commodityAction: AppAction,
)
