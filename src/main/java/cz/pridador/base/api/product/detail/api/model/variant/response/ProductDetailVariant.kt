package cz.pridador.base.api.product.detail.api.model.variant.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Wire shape for one product variant. self, id and isSelected must be present; a missing
 * "imageUrl" or "name" leaves it null.
 */
@Serializable
class ProductDetailVariant(
    val self: AppAction,
    val id: Int,
    val imageUrl: String? = null,
    val isSelected: Boolean,
    val name: String? = null,
)
