/*
 * Carries menu items together with localized text describing a fetch state.
 */
package cz.pridador.base.debug.model

import cz.pridador.base.api.menu.api.model.data.MenuItem
import app.resource.LocalizedText

data class RemoteConfigInfo(
    val menuItems: List<MenuItem>,
    val fetchStateResource: LocalizedText,
)
