/*
 * Holds the whole CalmeVan screen state as an immutable value, which modifiers replace through
 * copy.
 */
package app.calmevan

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The defaults describe the initial screen: PrilaNorEmpty data, SideEffect.doNothing(), an event
 * holding null and no progress dialog.
 */
public data class CalmeVanViewState(
    val state: DataHolder<*> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    public val progressDialogVisible: Boolean = false,
) : Response, SideEffectViewState, ViewStateMarker
