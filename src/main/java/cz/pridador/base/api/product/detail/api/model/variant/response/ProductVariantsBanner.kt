/*
 * Holds a serializable variant banner: an action to run, an optional image URL and a name.
 */
package cz.pridador.base.api.product.detail.api.model.variant.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductVariantsBanner(
    public val self: AppAction,
    public val img: String?,
    public val name: String
)
