/*
 * Serializable model of one homepage section, with a name, an action for the section and a
 * container of its category items.
 */
package cz.pridador.base.lib.homepage.model.response.sectionlist

import cz.pridador.base.api.catalog.api.model.response.CategoryItem
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only img has a default, so decoding fails if another field is missing.
 */
@Serializable
class SectionCategory(
    val img: String? = null,
    val name: String,
    val category: AppAction,
    val categories: ItemContainerResponse<CategoryItem>
)
