/*
 * Applies one of two reductions chosen by the constructor's id. Id 0 builds a view-state reducer
 * from attachments plus a form. Any other id folds a NavCommand2 into a ComplaintDetailViewState
 * and returns the resulting state. Progress, info-popup and error commands produce a copied state,
 * while a reload command dispatches OnReloadClicked and leaves the state as it was.
 */
package app.complaint.detail

import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import app.mvi.BaseViewModel
import app.mvi.OneShotEvent
import app.errors2.ErrorMessageCommand
import app.errors2.InfoPopupNavCommand
import app.errors2.NavCommand2
import app.errors2.ProgressCommand
import app.errors2.ReloadCommand
import app.ui.message.ErrorEventMessage

class ComplaintDetailReducer(
    val viewModel: ComplaintDetailViewModel,
    val id: Int
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke( first: Any?, second: Any? ) : Any? {
        val input = first
        val extra = second
                return when (id) {
                    
     0 -> {

val attachments = (input as cz.pridador.base.api.dynamicform.navigation.model.Attachments)
        val model = viewModel
        val form = (extra as cz.pridador.base.utils.form.model.data.Form)
        val updater = AttachmentFormUpdater( model, attachments, form )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     else -> {

var state = (input as ComplaintDetailViewState)
        val output = (extra as NavCommand2)
                when {
            // ProgressCommand and ReloadCommand are matched by equality, while the popup and error
            // commands are matched by type. Any other NavCommand2 throws
            // NoWhenBranchMatchedException.
            output == ProgressCommand -> {

    state = state.copy( progressDialogVisible = true )
}
            output == ReloadCommand -> {

    val model = viewModel
    val intent = ComplaintDetailIntent.OnReloadClicked
    model.dispatch( intent )
}
            output is InfoPopupNavCommand -> {

    // This branch and the error branch both clear progressDialogVisible, so a popup or an error
    // always hides a showing progress dialog.
    state = state.copy( sideEffect = output.popupCommand, progressDialogVisible = false )
}
            output is ErrorMessageCommand -> {

    val text = (output as ErrorMessageCommand).text
    val message = ErrorEventMessage( text, null )
    state = state.copy( progressDialogVisible = false, message = OneShotEvent( message ) )
}
            else -> {

    
    throw NoWhenBranchMatchedException()
}
        }
        // The branches only reassign state, so after the reload branch the input state is returned
        // untouched.
        state
}

                }
    }
}
