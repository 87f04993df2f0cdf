/*
 * Immutable screen state holding menu items, status and a pending side effect. It is changed only
 * by copying, as GoBackModifier does.
 */
package remoteconfig.menu

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response

data class RemoteConfigViewState(
    val menuItems: DataHolder<*>,
    val status: DataHolder<*>,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState {

    /**
     * Initial state: both holders are empty and the side effect does nothing.
     */
    constructor() : this(
        menuItems = EmptyDataHolder<Nothing>(),
        status = EmptyDataHolder<Nothing>(),
        sideEffect = SideEffect.doNothing()
    )
}
