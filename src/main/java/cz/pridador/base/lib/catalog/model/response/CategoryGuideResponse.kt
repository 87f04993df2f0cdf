package cz.pridador.base.lib.catalog.model.response

import kotlinx.serialization.Serializable

/**
 * A missing "title" or "rowSize" leaves it null; a missing "items" becomes an empty list.
 */
@Serializable
data class CategoryGuideResponse(
    val title: String? = null,
    val rowSize: Int? = null,
    val items: List<CategoryGuideItemResponse> = emptyList(),
)
