/*
 * Copies an explanation screen state with a new go-back command as its side effect.
 */
package app.chat.flow

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackStateUpdater : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as ExplanationPriceViewState
        return state.copy(sideEffect = GoBackCommand())
    }
}
