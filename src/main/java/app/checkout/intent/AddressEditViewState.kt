/*
 * Holds the address edit screen's state: the title, the confirmation progress, the loaded content,
 * the selected country, one-shot keyboard and message events, and a side effect.
 */
package app.checkout.intent

import country.Country
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.AllOptionsLabel
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class AddressEditViewState(
    val title: LocalizedText,
    val confirmationState: BaseState,
    val contentState: DataHolder<*>,
    val country: Country?,
    val hideKeyboard: OneShotEvent<*>,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Builds the state used before anything loads, with idle confirmation, empty content and no
     * country, so the address collector emits nothing for it.
     */
    constructor(initialTitle: AllOptionsLabel) : this(
        initialTitle,
        IdleState.instance,
        EmptyDataHolder<Nothing>(),
        null,
        OneShotEvent(null),
        OneShotEvent(null),
        SideEffect.Companion.doNothing(),
    )
}
