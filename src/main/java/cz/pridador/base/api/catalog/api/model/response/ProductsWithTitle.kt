/*
 * Groups a titled list of ProductWithAction entries, with an optional AppAction attached to the
 * title.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ProductsWithTitle(
    val title: String,
    val titleAction: AppAction?,
    val items: List<ProductWithAction>,
)
