/*
 * Holds the notification settings screen state: menu items inside a DataHolder and a pending side
 * effect. The no-argument constructor starts with PrilaNorEmpty and a do-nothing side effect.
 */
package flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class NotificationSettingsViewState(
    val menuItems: DataHolder<List<MenuItem>>,
    override val sideEffect: SideEffect
) : Response,
    SideEffectViewState
{
    constructor(): this(
        menuItems = PrilaNorEmpty,
        sideEffect = SideEffect.doNothing()
    )
}
