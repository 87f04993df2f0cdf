/*
 * Immutable state of the Box2Box place screen: list and search results, the search term and search
 * mode, a page number, a one-shot message and a side effect. Changes are made by copying the data
 * class.
 */
package app.box2box.effects

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceItems
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class Box2BoxPlaceViewState constructor(
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<Box2BoxPlaceItems>,
    val searchState: DataHolder<Box2BoxPlaceItems>,
    val searchTerm: String,
    val isSearch: Boolean,
    val page: Int
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: no message, no side effect, progress dialog hidden, both holders
     * PrilaNorEmpty, empty term, search off, page 1.
     */
    constructor() : this(
        OneShotEvent(null),
        SideEffect.doNothing(),
        false,
        PrilaNorEmpty,
        PrilaNorEmpty,
        "",
        false,
        1
    )
}
