/*
 * Bundles an optional header, adapter items, an optional age-restriction action and breadcrumbs.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.api.product.api.model.data.BreadcrumbCategories
import cz.pridador.base.utils.action.model.data.AppAction

data class LocalTitleData(
    val header: LocalTitleHeader?,
    val adapterData: List<LocalTitleDataItems>,
    val ageRestrictionCheck: AppAction?,
    val breadcrumbs: List<BreadcrumbCategories>
)
