/*
 * Immutable view state holding a main data holder, a separate search data holder, the search term,
 * a pending side effect, a one-shot message and a progress-dialog flag. New states are made by
 * copying the data class.
 */
package app.commodity

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class CommodityManualsViewState(
    val state: DataHolder<*>,
    val searchState: DataHolder<*>,
    val searchTerm: String,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The starting state uses PrilaNorEmpty for the main data and an empty holder for search. The
     * term is empty, the side effect does nothing, the message event wraps null and the dialog is
     * hidden.
     */
    constructor() : this(
        PrilaNorEmpty,
        EmptyDataHolder<Nothing>(),
        "",
        SideEffect.doNothing(),
        OneShotEvent(null),
        false,
    )
}
