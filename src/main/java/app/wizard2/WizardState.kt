/*
 * Wizard state with the wizard info in a data holder, a side effect, and a one-shot permissions
 * request.
 */
package app.wizard2

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.permission.DangerousPermission
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class WizardState(
    val contentState: DataHolder<WizardInfo>,
    override val sideEffect: SideEffect,
    val permissionsRequest: OneShotEvent<Set<DangerousPermission>>,
) : Response, SideEffectViewState {
    /**
     * Initial state: empty content, a doNothing side effect, and a OneShotEvent holding null, so
     * no permission request is pending.
     */
    constructor() : this(
        contentState = EmptyDataHolder<Nothing>(),
        sideEffect = SideEffect.doNothing(),
        permissionsRequest = OneShotEvent(null)
    )
}
