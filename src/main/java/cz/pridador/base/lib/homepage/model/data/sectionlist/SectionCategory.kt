/*
 * Attaches a category list to a section, with an expanded flag that starts false unless set.
 */
package cz.pridador.base.lib.homepage.model.data.sectionlist

import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.lib.homepage.model.data.Section

data class SectionCategory(
    val section: Section,
    val categories: List<CategoryItem>,
    val expanded: Boolean = false
)
