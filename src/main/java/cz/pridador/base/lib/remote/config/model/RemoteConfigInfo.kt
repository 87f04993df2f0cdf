/*
 * Pairs a keyed menu item list with localized fetch-state text.
 */
package cz.pridador.base.lib.remote.config.model

import app.cache.KeyedItemList
import app.resource.LocalizedText

data class RemoteConfigInfo(
    val menuItems: KeyedItemList<*>,
    val fetchStateResource: LocalizedText,
)
