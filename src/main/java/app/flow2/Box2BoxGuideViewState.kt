/*
 * Holds a root destination plus a stack of further destinations, which is empty by default.
 */
package app.flow2

import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.ui.message.ViewStateMarker

data class Box2BoxGuideViewState(
    val root: ResolvedDestination,
    val stack: List<ResolvedDestination> = emptyList(),
) : ViewStateMarker, app.mvi.Response
