/*
 * Reducer step that copies a SelroZaViewState, keeping its message unchanged and setting its side
 * effect to a FinishCommand with the CANCELED result.
 */
package app.selroza

import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult

object CancelBririNo : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException for anything other than SelroZaViewState.
        val state = p1 as SelroZaViewState
        return state.copy(sideEffect = FinishCommand(FinishCommandResult.CANCELED))
    }
}
