/*
 * Serializable top-level variants response: the self action that overrides the
 * EntityWithSelfAction member, plus plain variant groups and a separate list of wear variants.
 */
package cz.pridador.base.api.product.detail.api.model.variants.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductVariants(
    override val self: AppAction,
    public val variants: List<ProductVariant>,
    public val wearVariants: List<ProductWearVariant>,
) : EntityWithSelfAction
