package app.flow.emit5

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ShoppingListViewState(val shoppingLists: DataHolder<*>, val selected: Long, val refreshVisible: Boolean, val buyAllLoadingVisible: Boolean, val resetScroll: OneShotEvent<Unit>, override val sideEffect: SideEffect, val progressDialogVisible: Boolean, override val message: OneShotEvent<*>) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: data PrilaNorEmpty, selected -1 with no list chosen, all flags false,
     * one-shot events holding null, and a side effect that does nothing.
     */
    constructor() : this(PrilaNorEmpty, -1L, false, false, OneShotEvent(null), SideEffect.Companion.doNothing(), false, OneShotEvent(null))
}
