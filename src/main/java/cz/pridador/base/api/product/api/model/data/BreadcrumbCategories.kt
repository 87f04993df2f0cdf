/*
 * Builds the data-side breadcrumb from its response counterpart: the outer constructor wraps the
 * single response category, and the nested one maps its client action through ActionMapper and
 * keeps its name.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper

class BreadcrumbCategories(
    val category: BreadcrumbCategory
) {

    constructor(response: cz.pridador.base.api.product.api.model.response.BreadcrumbCategories) :
        this(BreadcrumbCategory(response.category))

    class BreadcrumbCategory(
        val action: AppAction,
        val name: String
    ) {
        constructor(response: cz.pridador.base.api.product.api.model.response.BreadcrumbCategories.BreadcrumbCategory) :
            this(ActionMapper.map(response.clientAction), response.name)
    }
}
