/*
 * Pairs a tab identifier with a flow of nullable, untyped count values.
 */
package cz.pridador.base.api.bottom.api

import kotlinx.coroutines.flow.Flow
import tab.TabIdentifier

data class BottomBarItemCountProvider(
    val tabIdentifier: TabIdentifier,
    val count: Flow<Any?>
)
