/*
 * Holds one filter section: its title, the selectable types, the sort choices and whether a
 * separator is shown.
 */
package cz.pridador.base.lib.delivery.personal.model.data.filter

import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import app.resource.LocalizedText

data class Filter(
    val title: LocalizedText,
    val filterItems: List<Type>,
    val showSeparator: Boolean,
    val sortItems: List<SortItem>
)
