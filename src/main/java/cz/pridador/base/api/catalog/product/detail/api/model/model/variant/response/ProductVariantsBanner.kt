/*
 * Serializable banner model pairing a required name and optional img string with an AppAction in
 * self.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.variant.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductVariantsBanner(
    public val self: AppAction,
    public val img: String?,
    public val name: String,
)
