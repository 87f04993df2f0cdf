/*
 * One comparison group tab: the group's action, its title and how many products it holds, built
 * from a ComparisonGroup response.
 */
package cz.pridador.base.api.comparison.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class ComparisonTab(
    val group: AppAction,
    val title: String,
    val productCount: Int,
    val selected: Boolean = false,
) {

    /**
     * selected is not passed here, so tabs built from a response start unselected.
     */
    constructor(response: ComparisonGroup) : this(
        group = response.self,
        title = response.groupName,
        productCount = response.products.size
    )
}
