/*
 * Turns one argument into a complaint-detail result, with the constructor's id choosing among 26
 * numbered cases and a catch-all. Every case first casts the argument to the type it expects and
 * reads the bound view model. It then does one of three things: wraps an incoming Flow in
 * DetailMappingFlow or ComparisonFlow, builds a view-state reducer through
 * BaseViewModel.createReducer from an updater, or wraps the argument in a ComplaintDetailIntent
 * and dispatches it. The id is fixed at construction, so one instance always runs the same case.
 * An argument of the wrong type fails at its cast with ClassCastException.
 */
package app.complaint.detail

import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.BaseViewModel
import app.commodity.SideEffectStateUpdater
import app.comparison2.ComparisonFlow
import navigation.reference.NavigationReference

/**
 * Both properties are vals, so each instance is a fixed callback for a single event kind. Ids
 * outside 0 to 25 all land on the defect-description intent in the catch-all.
 */
class ComplaintDetailActions2(
    val viewModel: ComplaintDetailViewModel,
    val id: Int
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen case produces: a wrapped flow, a reducer, model.noChange, or
     * Unit after a dispatch. Callers must therefore expect the shape that matches their id.
     */
    override operator fun invoke( arg: Any? ) : Any? {
        val value = arg
                return when (id) {
                    
     0 -> {

// Cases 0, 6 and 7 all build DetailMappingFlow around the incoming flow and differ only in the
// integer passed as its third argument (1, 0 and 2). The wrapper is returned to the caller.
val flow = (value as kotlinx.coroutines.flow.Flow<Any?>)
        val model = viewModel
        DetailMappingFlow( flow, model, 1 )
}


                    
     1 -> {

// A null argument fails this non-null cast, unlike case 8, whose nullable cast lets null through.
val effect = (value as SideEffect)
        val model = viewModel
        // SideEffectStateUpdater is also built with 14 in case 8 and 15 in case 10. That integer
        // is the only difference between these three reducers.
        val updater = SideEffectStateUpdater( effect, 16 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     2 -> {

val attachment = (value as cz.pridador.base.utils.form.model.data.Value.AttachmentValue)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnAttachmentSelected( attachment )
        model.dispatch( intent )
        // Unlike the other dispatching cases, this one returns the view model's noChange value
        // instead of Unit after dispatching the intent.
        model.noChange
}


                    
     3 -> {

val text = (value as app.resource.LocalizedText)
        val model = viewModel
        // LoadingStateUpdater is built with 1 here, 2 in case 9 and 0 in case 11. All three take
        // the same LocalizedText argument type.
        val updater = LoadingStateUpdater( text, 1 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     4 -> {

val attachments = (value as cz.pridador.base.api.dynamicform.navigation.model.Attachments)
        val model = viewModel
        // AttachmentUpdater receives the view model as well as the attachments, with 0 as its last
        // argument, and the resulting reducer targets ComplaintDetailViewState.
        val updater = AttachmentUpdater( model, attachments, 0 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     5 -> {

val flow = (value as kotlinx.coroutines.flow.Flow<Any?>)
        val model = viewModel
        // ShareEventContinuation is bound to the view model with null as its second argument and
        // handed to BlockOperatorFlow. The order matters: ComparisonFlow wraps the already
        // transformed flow, not the raw one.
        val continuation = ShareEventContinuation( model, null )
        val transformed = app.flow3.BlockOperatorFlow( flow, continuation, 5 )
        ComparisonFlow( transformed, model, 26 )
}


                    
     6 -> {

val flow = (value as kotlinx.coroutines.flow.Flow<Any?>)
        val model = viewModel
        DetailMappingFlow( flow, model, 0 )
}


                    
     7 -> {

val flow = (value as kotlinx.coroutines.flow.Flow<Any?>)
        val model = viewModel
        DetailMappingFlow( flow, model, 2 )
}


                    
     8 -> {

// The only cast in this class that accepts null, so a null side effect reaches
// SideEffectStateUpdater instead of failing here.
val effect = (value as SideEffect?)
        val model = viewModel
        val updater = SideEffectStateUpdater( effect, 14 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     9 -> {

val text = (value as app.resource.LocalizedText)
        val model = viewModel
        val updater = LoadingStateUpdater( text, 2 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     10 -> {

val effect = (value as SideEffect)
        val model = viewModel
        val updater = SideEffectStateUpdater( effect, 15 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     11 -> {

val text = (value as app.resource.LocalizedText)
        val model = viewModel
        val updater = LoadingStateUpdater( text, 0 )
        BaseViewModel.createReducer<ComplaintDetailViewState>( model, updater )
}


                    
     12 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnChangeReturnReasonClick( action )
        model.dispatch( intent )
        // Returns Unit because dispatching the intent is the whole effect. The same holds for
        // cases 13 through 25 and the catch-all.
        Unit
}


                    
     13 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnAttachmentClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     14 -> {

val attachment = (value as cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachment)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnAttachmentRemoveClicked( attachment )
        model.dispatch( intent )
        Unit
}


                    
     15 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnCancelClick( action )
        model.dispatch( intent )
        Unit
}


                    
     16 -> {

val blob = (value as cz.pridador.base.utils.form.model.data.Value.BlobAttachmentValue)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnAddAttachmentClicked( blob )
        model.dispatch( intent )
        Unit
}


                    
     17 -> {

// The uploaded attachment to remove is identified by a plain String, not by an attachment object
// as in case 14.
val uploadedAttachment = (value as String)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnRemoveUploadedAttachmentClicked( uploadedAttachment )
        model.dispatch( intent )
        Unit
}


                    
     18 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnDocumentClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     19 -> {

val method = (value as cz.pridador.base.api.order.api.model.data.AcceptMethod)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnReservationClicked( method )
        model.dispatch( intent )
        Unit
}


                    
     20 -> {

val reference = (value as NavigationReference)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnNavigationClicked( reference )
        model.dispatch( intent )
        Unit
}


                    
     21 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnAskClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     22 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnActionClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     23 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnChangeChangeAddressClick( action )
        model.dispatch( intent )
        Unit
}


                    
     24 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnProductClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     25 -> {

val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnExchangedCommodityClicked( action )
        model.dispatch( intent )
        Unit
}


                    
     else -> {

// Reached by every id other than 0 to 25, including negative ones. The argument must still be an
// AppAction or the cast throws.
val action = (value as cz.pridador.base.utils.action.model.data.AppAction)
        val model = viewModel
        val intent = ComplaintDetailIntent.OnChangeDefectDescriptionClicked( action )
        model.dispatch( intent )
        Unit
}

                }
    }
}
