/*
 * Result value of a category-sort flow step, carrying the chosen sort and its localized
 * description.
 */
package app.action.flow

import app.resource.LocalizedText
import cz.pridador.base.api.catalog.api.model.data.CategorySort

public data class CategorySortSuccess(
    val categorySort: CategorySort,
    val description: LocalizedText,
) : AbstractFlowBase() {

    override fun toString(): String = "Success(categorySort=$categorySort, description=$description)"
}
