/*
 * Maps a list index to a content type. A null first element in the entry pair yields the string
 * category_loading, and otherwise the result is the CategoryItem or ProductWithAction class,
 * chosen by variant.
 */
package io

import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import java.util.ArrayList

class ItemContentTypeProvider(
    val variant: Int,
    val entries: ArrayList<Pair<*, *>>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return when (variant) {
            0 -> if (entries[index].first == null) "category_loading" else CategoryItem::class
            else -> if (entries[index].first == null) "category_loading" else ProductWithAction::class
        }
    }
}
