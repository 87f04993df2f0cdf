/*
 * Bundles a keyed item list of any element type with an optional age-check action and breadcrumbs.
 */
package cz.pridador.base.lib.homepage.model.data

import app.cache.KeyedItemList
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.utils.action.model.data.AppAction

data class LocalTitleItems(
    val adapterData: KeyedItemList<*>,
    val ageRestrictionCheck: AppAction?,
    val breadcrumbs: List<Breadcrumb>
)
