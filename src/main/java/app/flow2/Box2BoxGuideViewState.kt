package app.flow2

import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.state.ViewState

/**
 * The stack starts empty, leaving root as the only destination.
 */
data class Box2BoxGuideViewState(
    val root: ResolvedDestination,
    val stack: List<ResolvedDestination> = emptyList(),
) : ViewState
