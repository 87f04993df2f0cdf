/*
 * Screen state listing delivery options under a title, with a one-shot side effect; defaults give
 * an empty state that does nothing.
 */
package app.delivery.ui2

import app.mvi.Response
import cz.pridador.base.lib.delivery.personal.model.data.place.DeliveryOption
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class DeliveryOptionsViewState(
    val options: List<DeliveryOption>? = null,
    val title: String? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState
