/*
 * Holds the used-product screen state as an immutable data class, so changes come through copy().
 * Defaults give no dialog info, a doNothing side effect, an empty message event and a hidden
 * progress dialog.
 */
package app.intent.mapping

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class UsedProductViewState(
    val usedProductDialogInfo: UsedProductDialogInfo? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false
) : Response, SideEffectViewState, ViewStateMarker
