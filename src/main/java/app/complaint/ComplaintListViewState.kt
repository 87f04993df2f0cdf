/*
 * Immutable view state of the complaint list screen, which reducers replace through copy. The
 * message and sideEffect fields fulfil the Response and SideEffectViewState interfaces.
 */
package app.complaint

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response

data class ComplaintListViewState(val complaintState: DataHolder<*>,
                                  val searchState: DataHolder<*>,
                                  override val message: OneShotEvent<*>,
                                  val searchTerm: String,
                                  val isSearch: Boolean,
                                  val searchForm: Form?,
                                  val archiveForm: Form?,
                                  override val sideEffect: SideEffect,
                                  val progressDialogVisible: Boolean) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: complaintState is PrilaNorEmpty, search results are empty, and the search
     * term is blank. Search mode is off, there are no forms, the side effect does nothing, and the
     * progress dialog is hidden.
     */
    constructor() : this(PrilaNorEmpty, EmptyDataHolder<Nothing>(), OneShotEvent(null), "", false, null, null, SideEffect.doNothing(), false)
}
