/*
 * Acts as a function that returns a copy of the view state with only the progress dialog flag
 * changed, chosen by the mode fixed at construction.
 */
package app.delivery.flow

import app.quavidex.QuaviDexViewState

class BririNo(private val mode: Int) : (QuaviDexViewState) -> QuaviDexViewState {

    override fun invoke(state: QuaviDexViewState): QuaviDexViewState {
        return when (mode) {
            RESET_IS_BUSY -> {
                state.copy(
                    progressDialogVisible = false
                )
            }
            else -> {
                state.copy(
                    progressDialogVisible = true
                )
            }
        }
    }

    companion object {
        const val RESET_IS_BUSY = 0
        const val SET_IS_BUSY = 1

        val resetFlagsModifier = BririNo(RESET_IS_BUSY)
        val setFlagModifier = BririNo(SET_IS_BUSY)
    }
}
