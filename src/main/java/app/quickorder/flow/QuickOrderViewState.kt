/*
 * Immutable quick order screen state; by default the content is PrilaNorEmpty, no picker is set,
 * the side effect is doNothing and the progress dialog is hidden.
 */
package app.quickorder.flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class QuickOrderViewState(
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val picker: ScopeProvider? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val progressDialogVisible: Boolean = false
) : SideEffectViewState, Response
