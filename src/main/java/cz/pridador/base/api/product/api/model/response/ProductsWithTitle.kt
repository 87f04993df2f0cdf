package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Titled product list as the product API sends it; its items are this package's ProductWithAction.
 * titleAction has no default, so decoding fails when its key is absent.
 */
@Serializable
data class ProductsWithTitle(
    val title: String,
    val titleAction: AppAction?,
    val items: List<ProductWithAction>,
)
