/*
 * Holds the immutable state of the country screen. Reducers produce new instances through copy,
 * and the secondary constructor supplies the starting state.
 */
package app.country3

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class CountryViewState internal constructor(
    val authorized: Boolean,
    val menuItems: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val backEnabled: Boolean,
) : SideEffectViewState, Response, ViewStateMarker {

    /**
     * Starting values are signed out, an empty menu placeholder, no progress dialog, a no-op side
     * effect, an empty message event and back allowed.
     */
    constructor() : this(
        authorized = false,
        menuItems = PrilaNorEmpty,
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
        backEnabled = true,
    )
}
