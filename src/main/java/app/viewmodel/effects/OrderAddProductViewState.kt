/*
 * Immutable view state for the add-product screen. The defaults describe the first screen: title
 * shown, empty content, no progress dialog, no pending one-shot events and a side effect that does
 * nothing. New states are made with copy, as FinishBririNo does.
 */
package app.viewmodel.effects

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderAddProductViewState(
    val searchTerm: String? = null,
    val titleVisible: Boolean = true,
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val finishActivity: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null)
) : SideEffectViewState, Response, ViewStateMarker
