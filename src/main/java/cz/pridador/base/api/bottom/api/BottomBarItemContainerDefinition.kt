/*
 * Pairs a Koin qualifier naming a group with an optional bottom bar item.
 */
package cz.pridador.base.api.bottom.api

import org.koin.core.qualifier.Qualifier

data class BottomBarItemContainerDefinition(
    val groupQualifier: Qualifier,
    val item: BottomBarItem?
)
