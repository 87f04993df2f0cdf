/*
 * Bundles a local title page's optional header, its items, and optional disclaimers and
 * breadcrumbs into one value.
 */
package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction

internal data class LocalTitleItemsResponseIntermediate(
    val headerItem: LocalTitleHeader?,
    val items: List<LocalTitleDataItems>,
    val disclaimers: List<DisclaimerAction>?,
    val breadcrumbs: List<BreadcrumbCategories>?
)
