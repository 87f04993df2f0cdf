/*
 * Bundles the keyed adapter item list with optional disclaimer actions and a required breadcrumb
 * list as one value.
 */
package cz.pridador.base.lib.catalog.model.data

import app.cache.KeyedItemList
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction

/**
 * The disclaimers list may be null, while the breadcrumbs list is always present.
 */
data class LocalTitleItems(
  val adapterData: KeyedItemList<*>,
  val disclaimers: List<DisclaimerAction>?,
  val breadcrumbs: List<Breadcrumb>
)
