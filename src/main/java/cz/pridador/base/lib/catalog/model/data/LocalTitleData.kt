/*
 * Bundles data for one local title screen: header, adapter items, disclaimers and breadcrumb
 * categories; only the header and disclaimers may be null.
 */
package cz.pridador.base.lib.catalog.model.data

import cz.pridador.base.api.catalog.api.model.data.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction

data class LocalTitleData(
    val header: LocalTitleHeader?,
    val adapterData: List<LocalTitleDataItems>,
    val disclaimers: List<DisclaimerAction>?,
    val breadcrumbs: List<BreadcrumbCategories>,
)
