/*
 * Holds one tab's display data: an action, a title, a product count and a selection flag.
 */
package cz.pridador.base.lib.comparison.model.data

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.utils.action.model.data.AppAction

data class ComparisonTab(
    val group: AppAction,
    val title: String,
    val productCount: Int,
    val selected: Boolean = false,
) {
    /**
     * Builds an unselected tab from a group, counting the group's products for productCount.
     */
    constructor(response: ComparisonGroup) :
            this(
                group = response.self,
                title = response.groupName,
                productCount = response.products.size,
            )
}
