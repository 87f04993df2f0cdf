package cz.pridador.base.lib.catalog.model.data

import cz.pridador.base.lib.catalog.model.response.CategoryGuideResponse
import kotlinx.serialization.Serializable

/**
 * A guide without a title is shown and tracked without one.
 */
@Serializable
data class CategoryGuide(
    val title: String?,
    val rowSize: CategoryGuideRowSize,
    val items: List<CategoryGuideItem>,
) {
    /**
     * Maps the server response; a rowSize with no matching entry becomes UNDEFINED.
     */
    constructor(response: CategoryGuideResponse) : this(
        title = response.title,
        rowSize = CategoryGuideRowSize.fromRowSize(response.rowSize),
        items = response.items.map(::CategoryGuideItem),
    )
}
