package cz.pridador.base.lib.homepage.model.data

import adapter.AdapterData
import cz.pridador.base.api.product.api.model.data.Breadcrumb
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Bundles adapter data with breadcrumbs; ageRestrictionCheck is null when no age check action is
 * attached.
 */
data class LocalTitleItems(
    val adapterData: AdapterData,
    val ageRestrictionCheck: AppAction?,
    val breadcrumbs: List<Breadcrumb>
)
