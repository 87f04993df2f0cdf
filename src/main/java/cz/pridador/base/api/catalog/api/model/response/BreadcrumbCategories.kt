/*
 * Serializable breadcrumb that holds a single category, which pairs a display name with the client
 * action to run.
 */
package cz.pridador.base.api.catalog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class BreadcrumbCategories(
    val category: BreadcrumbCategory
) {
    @Serializable
    class BreadcrumbCategory(
        val clientAction: AppAction,
        val name: String
    )
}
