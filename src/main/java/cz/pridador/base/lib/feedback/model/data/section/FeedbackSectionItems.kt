package cz.pridador.base.lib.feedback.model.data.section

import app.cache.KeyedItemList
import cz.pridador.base.api.menu.api.model.data.MenuItem

/**
 * The feedback section screen: its header (title, description and the feedback switch) and the
 * menu items listed below it.
 */
data class FeedbackSectionItems(
    val headerData: FeedbackSectionHeader,
    val menuItems: KeyedItemList<MenuItem>,
)
