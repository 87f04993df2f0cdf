/*
 * Builds a category list entry from a catalog response. It derives a composite id, converts the
 * self link into an AppAction, and classifies the category as Normal, Guide or Boost from either
 * the numeric type or the text catType. It also sets allowCountedDuplicates to true for
 * CacheConfig.
 */
package cz.pridador.base.api.catalog.api.model.data

import app.cache.CacheConfig
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.toAppAction

data class CategoryItem(
    override val id: String,
    val name: String,
    val imgUrl: String?,
    override val self: AppAction,
    val categoryType: CategoryType,
    val sorts: List<CategorySort>,
) : EntityWithSelfAction, CacheConfig {

    override val allowCountedDuplicates: Boolean = true

    constructor(response: cz.pridador.base.api.catalog.api.model.response.CategoryItem) : this(
        // Composite id built from the response fields and the self action's app link
        id = response.name + response.type + response.catType + toAppAction(response.self).appLink,
        name = response.name,
        imgUrl = response.img,
        self = toAppAction(response.self),
        categoryType = when {
            // Either field can select a type, and Guide is checked first, so a type of "1" yields
            // Guide even when catType is "BOOST". A null or non-numeric type gives null here,
            // which leaves the choice to catType alone.
            response.type?.toIntOrNull() == CATEGORY_TYPE_GUIDE_ID || response.catType == CATEGORY_TYPE_GUIDE -> CategoryType.Guide
            response.type?.toIntOrNull() == CATEGORY_TYPE_BOOST_ID || response.catType == CATEGORY_TYPE_BOOST -> CategoryType.Boost
            else -> CategoryType.Normal
        },
        sorts = response.sorts.map { CategorySort.from(it) },
    )

    companion object {
        const val CATEGORY_TYPE_GUIDE = "WIZARD"
        const val CATEGORY_TYPE_BOOST = "BOOST"

        const val CATEGORY_TYPE_GUIDE_ID = 1
        const val CATEGORY_TYPE_BOOST_ID = 2
    }

    sealed class CategoryType {
        object Normal : CategoryType()
        object Guide : CategoryType()
        object Boost : CategoryType()
    }
}
