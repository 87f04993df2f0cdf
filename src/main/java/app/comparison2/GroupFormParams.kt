/*
 * Bundles the group to show, its tabs and a column count for ComparisonTabsLoader case 0; toString
 * labels it Params.
 */
package app.comparison2

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.model.data.ComparisonTab

data class GroupFormParams(val groupForm: ComparisonGroup, val tabs: List<ComparisonTab>, val columnCount: Int) {
    override fun toString(): String = "Params(groupForm=$groupForm, tabs=$tabs, columnCount=$columnCount)"
}
