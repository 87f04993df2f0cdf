package uistate

import handlers.StateHandler

/** Holds the handler that receives each new [UiState]. */
class StateHolder(@JvmField val onState: StateHandler)
