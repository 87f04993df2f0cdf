package cz.pridador.base.api.bottom.api

import app.flow3.j_2
import tab.TabIdentifier

/**
 * Pairs a tab with the count shown for it; one per tab.
 */
data class BottomBarItemCountProvider(
    val tabIdentifier: TabIdentifier,
    val count: j_2
)
