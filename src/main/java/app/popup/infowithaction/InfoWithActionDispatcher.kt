/*
 * Wraps one of two state updates on an InfoWithActionViewModel as a one-argument function; the
 * constructor's kind picks which reducer each call uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.popup.infowithaction

import app.flow21.SideEffectStateReducer
import app.flow24.BririNoFunction1
import app.mvi.updateState
import app.resource.LocalizedText
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Applies one of two state updates to [target]; [kind] selects which one.
 */
class InfoWithActionDispatcher(
    private val target: InfoWithActionViewModel,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (kind) {

            // Kind 0 expects a SideEffect and any other kind a LocalizedText; a mismatched
            // argument throws ClassCastException.
            0 -> target.updateState(SideEffectStateReducer(p1 as SideEffect, 21))

            else -> {
                target.updateState(BririNoFunction1(p1 as LocalizedText, 13))
            }
        }
    }
}
