/*
 * Immutable screen state holding a data holder, an optional search form and term, a search-loading
 * flag, a progress-dialog flag, a side effect and a one-shot message; as a data class it gets
 * copy() for deriving changed states.
 */
package app.buyback2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * sideEffect and message are overrides required by the implemented interfaces; the other fields
 * belong to this state alone.
 */
data class BuybackProductViewState(
    val state: DataHolder<*>,
    val searchForm: Form?,
    val searchTerm: String?,
    val showSearchLoading: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * No-argument constructor builds the initial state: PrilaNorEmpty data, no search, both flags
     * off, a do-nothing side effect and a message event wrapping null.
     */
    constructor() : this(
        state = PrilaNorEmpty,
        searchForm = null,
        searchTerm = null,
        showSearchLoading = false,
        sideEffect = SideEffect.doNothing(),
        message = app.mvi.OneShotEvent(null),
        progressDialogVisible = false
    )
}
