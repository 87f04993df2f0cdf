/*
 * Serializable wrapper that holds exactly one breadcrumb category.
 */
package cz.pridador.base.api.product.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class BreadcrumbCategories(
    val category: BreadcrumbCategory
) {

    /**
     * Name and action have no defaults, so both are required when deserializing.
     */
    @Serializable
    class BreadcrumbCategory(
        val clientAction: AppAction,
        val name: String
    )

}
