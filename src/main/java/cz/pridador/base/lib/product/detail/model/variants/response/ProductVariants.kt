/*
 * Serializable top-level response for a product's variant choices, pairing the self action that
 * EntityWithSelfAction requires with the variant groups and a separate list of wear variants.
 */
package cz.pridador.base.lib.product.detail.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
class ProductVariants(
    override val self: AppAction,
    val variants: List<ProductVariant>,
    val wearVariants: List<ProductWearVariant>
) : EntityWithSelfAction
