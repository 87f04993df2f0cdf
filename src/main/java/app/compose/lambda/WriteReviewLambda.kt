/*
 * Routes the untyped UI callbacks of the write-review screen into ReviewWriteViewModel. Modes 0 to
 * 17 cast the argument, dispatch one DetailWriteReviewIntent and return Unit; modes 9 to 17 send
 * the same nine intents as modes 0 to 8, in a different order. From mode 18 on, each mode builds a
 * state-changing object from the argument and a fixed number, passes it with the view model to
 * BaseViewModel.createReducer and returns that result. Mode 21 is the exception: it dispatches an
 * intent and returns target.initialState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import app.mvi.BaseState
import app.mvi.BaseViewModel
import app.complaint.detail.AttachmentUpdater
import app.confirmation.ConfirmationBririNo
import app.flow21.SideEffectStateReducer
import app.flow18.GatewayBririNo
import changepassword.state.BririNo
import app.review.StringBririNo
import app.state.modifier.ParamsBririNo
import app.resource.LocalizedText
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.catalog.model.product.data.ProductStateUpdater
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

// One-argument lambda of the write-review screen; [mode] selects the intent or state change.
class WriteReviewLambda(val target: ReviewWriteViewModel, val mode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> { target.dispatch(DetailWriteReviewIntent.OnLoginClicked(arg as RedirectParams)); Unit }
        1 -> { target.dispatch(DetailWriteReviewIntent.OnRegisterClicked(arg as RedirectParams)); Unit }
        2 -> { target.dispatch(DetailWriteReviewIntent.OnRatingChanged(arg as Int)); Unit }
        // The List<String> casts are unchecked, so only the list itself is verified, not its
        // elements.
        3 -> { target.dispatch(DetailWriteReviewIntent.OnProsListChanged(arg as List<String>)); Unit }
        4 -> { target.dispatch(DetailWriteReviewIntent.OnConsListChanged(arg as List<String>)); Unit }
        5 -> { target.dispatch(DetailWriteReviewIntent.OnTextChanged(arg as String)); Unit }
        6 -> { target.dispatch(DetailWriteReviewIntent.OnAddAttachmentClicked(arg as Value.BlobAttachmentValue)); Unit }
        7 -> { target.dispatch(DetailWriteReviewIntent.OnRemoveAttachmentClicked(arg as String)); Unit }
        8 -> { target.dispatch(DetailWriteReviewIntent.OnAnonymChanged(arg as Boolean)); Unit }
        9 -> { target.dispatch(DetailWriteReviewIntent.OnProsListChanged(arg as List<String>)); Unit }
        10 -> { target.dispatch(DetailWriteReviewIntent.OnConsListChanged(arg as List<String>)); Unit }
        11 -> { target.dispatch(DetailWriteReviewIntent.OnTextChanged(arg as String)); Unit }
        12 -> { target.dispatch(DetailWriteReviewIntent.OnAddAttachmentClicked(arg as Value.BlobAttachmentValue)); Unit }
        13 -> { target.dispatch(DetailWriteReviewIntent.OnRemoveAttachmentClicked(arg as String)); Unit }
        14 -> { target.dispatch(DetailWriteReviewIntent.OnAnonymChanged(arg as Boolean)); Unit }
        15 -> { target.dispatch(DetailWriteReviewIntent.OnLoginClicked(arg as RedirectParams)); Unit }
        16 -> { target.dispatch(DetailWriteReviewIntent.OnRegisterClicked(arg as RedirectParams)); Unit }
        17 -> { target.dispatch(DetailWriteReviewIntent.OnRatingChanged(arg as Int)); Unit }
        // Unlike the dispatch modes, this returns whatever createReducer returns, so callers
        // reading the result get a non-Unit value.
        18 -> BaseViewModel.createReducer(target, ParamsBririNo(arg as DetailReviewParams, 1))
        19 -> BaseViewModel.createReducer(target, ProductStateUpdater(arg as Int, 9))
        20 -> BaseViewModel.createReducer(target, SideEffectStateReducer(arg as SideEffect, 18))
        // The dispatch result is discarded by let; the caller receives the view model's
        // initialState, not a reducer.
        21 -> target.dispatch(DetailWriteReviewIntent.OnAttachmentSelected(arg as Value.AttachmentValue)).let { target.initialState }
        22 -> BaseViewModel.createReducer(target, GatewayBririNo(arg as LocalizedText, 29))
        // Modes 23 and 26 build the same updater type and differ only in its number, 4 versus 3.
        23 -> BaseViewModel.createReducer(target, AttachmentUpdater(arg as Attachments, 4))
        // ConfirmationBririNo takes its number before the argument.
        24 -> BaseViewModel.createReducer(target, ConfirmationBririNo(13, arg as BaseState))
        // This mode and mode 22 both take a LocalizedText, but they build different reducer types.
        25 -> BaseViewModel.createReducer(target, BririNo(arg as LocalizedText, 1))
        26 -> BaseViewModel.createReducer(target, AttachmentUpdater(arg as Attachments, 3))
        // Modes 27, 28 and any other value all use StringBririNo, with 2, 4 and 3.
        27 -> BaseViewModel.createReducer(target, StringBririNo(arg as String, 2))
        28 -> BaseViewModel.createReducer(target, StringBririNo(arg as String, 4))
        else -> BaseViewModel.createReducer(target, StringBririNo(arg as String, 3))
    }
}
