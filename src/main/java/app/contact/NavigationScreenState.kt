package app.contact

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * State of the contact terms screen: the menu of terms (one button per term, built from the
 * screen's TermsList) and one pending navigation side effect.
 */
data class NavigationScreenState(
    val menuItems: DataHolder<*>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState {

    /** No menu until the screen hands over its terms, and no pending side effect. */
    constructor() : this(EmptyDataHolder<Nothing>(), SideEffect.doNothing())
}
