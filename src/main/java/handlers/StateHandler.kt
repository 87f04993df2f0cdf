package handlers

import uistate.UiState

/** Receives a new [UiState]. */
fun interface StateHandler {
    fun invoke(state: UiState)
}
