/*
 * Immutable view state holding a message and a side effect. Reducers such as CancelBririNo change
 * it only through copy, and the no-argument constructor gives an empty message that does nothing.
 */
package app.selroza

import app.mvi.Response
import app.resource.LocalizedText
import app.resource.LabelFactory.of
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SelroZaViewState(val message: LocalizedText,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState {

    /**
     *   init value
     */
    constructor() : this(LocalizedText.of(""), SideEffect.doNothing())

}
