/*
 * Maps one input value to one output, with the branch fixed by the number given at construction.
 * Most branches cast the input to a screen's view state and return a copy with one or two fields
 * changed: content reset to PrilaNorEmpty, an error or confirmation state set, or the progress
 * dialog shown or hidden. Other branches wrap the input in complaint-guide states and effects, or
 * read a review's id. VerifyAgeMapper passes StateMapper(1) to createReducer.
 */
package app.screen.mappers

import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.utils.navigation.command.FinishCommand
import app.complaint3.AttachmentsLoadingState
import app.complaint3.AttachmentsSuccessState
import app.complaint3.GuideErrorState
import app.complaint3.StepParamsEffect
import app.complaint3.SuccessEffect
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.LoadedState2
import app.mvi.SuccessMessage

// Mapping functions shared by several screens, selected by [type].
internal class StateMapper(private val type: Int) : (Any?) -> Any?  {
    /**
     * Every branch casts to a non-null type, so a null input or one of another type throws at that
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // The count is unboxed to the int parameter, so a null count throws here.
            0 -> CartCommonTranslations.createPcsLabel(p1 as kotlin.Int)
            // VerifyAgeMapper uses this branch for VerifyAgeLoading, so loading clears any earlier
            // success or error content.
            1 -> (p1 as app.verifyage.VerifyCustomerAgeViewState).copy(contentState = PrilaNorEmpty)
            2 -> (p1 as app.catalog.viewstate.CategoryDirectoryViewState).copy(lastVisitedContent = PrilaNorEmpty)
            3 -> (p1 as app.catalog.viewstate.CategoryDirectoryViewState).copy(progressDialogVisible = true)
            4 -> (p1 as app.catalog.viewstate.CategoryDirectoryViewState).copy(categoriesContent = PrilaNorEmpty)
            // Branches 5 and 9 hide the progress dialog and request finishing in one copy, so the
            // finish never comes with the dialog still shown.
            5 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(
                progressDialogVisible = false,
                sideEffect = FinishCommand()
            )

            // Branches 6, 7 and 8 give the same result: only the dialog flag changes and any
            // pending sideEffect is kept.
            6 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(progressDialogVisible = true)
            7 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(progressDialogVisible = true)
            8 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(progressDialogVisible = true)
            9 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(
                progressDialogVisible = false,
                sideEffect = FinishCommand()
            )

            // Branches 10 and 11 both replace the content, either with the empty holder or with an
            // ErrorResult built with no arguments.
            10 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(contentState = PrilaNorEmpty)
            11 -> (p1 as app.flow20.TransportServicesInfoViewState).copy(contentState = ErrorResult())
            12 -> (p1 as app.review.report.ReportReviewViewState).copy(contentState = PrilaNorEmpty)
            13 -> (p1 as app.review.report.ReportReviewViewState).copy(confirmationState = SuccessMessage())
            // Branches 14 and 15 give the same result: a loaded confirmation with a null title.
            14 -> (p1 as app.review.report.ReportReviewViewState).copy(confirmationState = LoadedState2(title = null))
            15 -> (p1 as app.review.report.ReportReviewViewState).copy(confirmationState = LoadedState2(title = null))
            // Branches 16, 20 and 21 show the dialog and 18 and 19 hide it; branch 17 clears
            // renderData and leaves the dialog flag unchanged.
            16 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(progressDialogVisible = true)
            17 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(renderData = PrilaNorEmpty)
            18 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(progressDialogVisible = false)
            19 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(progressDialogVisible = false)
            20 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(progressDialogVisible = true)
            21 -> (p1 as app.dynamicform.effects.DynamicFormViewState).copy(progressDialogVisible = true)
            // This branch only checks the type; it returns Unit whatever the action holds.
            22 -> {
                p1 as cz.pridador.base.utils.action.model.data.AppAction
                Unit
            }
            23 -> (p1 as cz.pridador.base.lib.detail.review.common.model.list.data.MyReview).id
            // Returns the same class reference for every review; the cast only makes a wrong input
            // throw.
            24 -> {
                p1 as cz.pridador.base.lib.detail.review.common.model.list.data.MyReview
                cz.pridador.base.lib.detail.review.common.model.list.data.MyReview::class
            }
            // Branches 25 to 28 wrap the cast input unchanged in a new state or effect object.
            25 -> AttachmentsLoadingState(attachments = p1 as cz.pridador.base.api.dynamicform.navigation.model.Attachments)
            26 -> AttachmentsSuccessState(attachments = p1 as cz.pridador.base.api.dynamicform.navigation.model.Attachments)
            27 -> GuideErrorState(message = p1 as app.resource.LocalizedText)
            // Any number not handled above, negative or above 28, reaches the else branch, which
            // needs a MelmeTecItems input.
            28 -> StepParamsEffect(params = p1 as cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams)
            else -> SuccessEffect(items = p1 as cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems)
        }
    }
}
