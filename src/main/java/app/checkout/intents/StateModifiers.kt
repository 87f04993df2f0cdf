/*
 * Holds many small state transitions behind one Function1, selected by the case index fixed at
 * construction. Most cases cast the argument to a particular view state and return a copy that
 * marks loading, processing, saving or uploading. A few compute something else instead, such as
 * the rounded-frame paths built for case 10 or the disabled flag of a payment item for any
 * unlisted index. The argument type must match the case, otherwise the cast throws
 * ClassCastException.
 */
package app.checkout.intents

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import app.buyback.list.BuybackState2
import app.attachments.flow.PaymentCardPickerViewState
import app.b2b.attachments2.B2bAttachmentsViewState
import app.cashback.PaymentMethodsState
import app.complaint.changedescription.ComplaintChangeDescriptionViewState
import app.flow.collect2.UnavailableOrderActionViewState
import app.intent.payment.MultiInvokeFunction1
import app.mvi.DefaultPaymentStyle
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorState
import app.mvi.LoadedState2
import app.payment.subscription2.OblaVelOrderViewState
import app.resource.LocalizedText
import app.texts.TextResourceWrapper
import app.ui.text.UiStrings
import app.util2.UtilityFunctions
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.utils.navigation.command.FinishCommand

class StateModifiers(val caseIndex: Int) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        return when (caseIndex) {
            // Cases 0 to 4 expect a ModifierState; case 2 swaps the content for PrilaNorEmpty,
            // while the others set isProcessing.
            0 -> (obj as ModifierState).copy(isProcessing = true)
            1 -> (obj as ModifierState).copy(isProcessing = true)
            2 -> (obj as ModifierState).copy(contentState = PrilaNorEmpty)
            3 -> (obj as ModifierState).copy(isProcessing = true)
            4 -> (obj as ModifierState).copy(isProcessing = true)
            // Cases 5 and 6 both reset content and action to their defaults and differ only in the
            // result: an empty loaded result versus an error built from the shared UI error
            // strings.
            5 -> (obj as PaymentMethodsState).copy(
                contentState = PrilaNorEmpty,
                actionState = DefaultPaymentStyle,
                resultState = LoadedState2(null)
            )
            6 -> (obj as PaymentMethodsState).copy(
                contentState = PrilaNorEmpty,
                actionState = DefaultPaymentStyle,
                resultState = ErrorState(UiStrings.errorTitle, UiStrings.errorMessage, UiStrings.errorAction)
            )
            // Sets the finish command and clears isSaving together in a single copy.
            7 -> (obj as ComplaintChangeDescriptionViewState).copy(command = FinishCommand(), isSaving = false)
            8 -> (obj as ComplaintChangeDescriptionViewState).copy(contentState = PrilaNorEmpty)
            9 -> (obj as ComplaintChangeDescriptionViewState).copy(isSaving = true)
            10 -> {
                val drawScope = obj as CacheDrawScope
                // The frame is one third of the canvas height and vertically centred: for a
                // 300x600 canvas at density 2, frameHeight is 200, top 200, bottom 400, left 40,
                // right 260 and radius 32.
                val frameHeight = drawScope.size.height / 3
                val remainingHeight = drawScope.size.height - frameHeight
                val top = remainingHeight / 2
                val left = drawScope.density * 20
                val radius = 16 * drawScope.density
                val right = drawScope.size.width - left
                val bottom = drawScope.size.height - top
                val roundRect = RoundRect(left, top, right, bottom, CornerRadius(radius, radius))
                val fillPath = Path()
                // fillPath holds the whole rounded rectangle, while cornerPath below traces only
                // its four corners.
                UtilityFunctions.addRoundRectPath(fillPath, roundRect)
                // Corner brackets: an arc plus two short lines at each corner of the frame
                val cornerPath = Path()
                // Each corner arc sits in a square of side 2 * radius, which matches a
                // rounded-rectangle corner of that radius, so the brackets lie on the fill's
                // outline; with radius 32 the square is 64 wide.
                val diameter = 2 * radius
                val topArcBottom = top + diameter
                cornerPath.moveTo(left, topArcBottom)
                val leftArcRight = left + diameter
                // arcTo with forceMoveTo true starts each arc as a new subpath instead of joining
                // it to the previous point; start angles 180, 270, 90 and 0 select the top-left,
                // top-right, bottom-left and bottom-right quarters.
                cornerPath.arcTo(Rect(left, top, leftArcRight, topArcBottom), 180.0f, 90.0f, true)
                val topInner = top + radius
                // Each straight stroke runs from where its arc ends, one radius in from the
                // corner, to the edge of the arc's box, one diameter in, lengthening the bracket
                // by one radius along that side.
                cornerPath.moveTo(left, topInner)
                cornerPath.lineTo(left, topArcBottom)
                val leftInner = left + radius
                cornerPath.moveTo(leftInner, top)
                cornerPath.lineTo(leftArcRight, top)
                cornerPath.moveTo(right, topArcBottom)
                val rightArcLeft = right - diameter
                cornerPath.arcTo(Rect(rightArcLeft, top, right, topArcBottom), 270.0f, 90.0f, true)
                cornerPath.moveTo(right, topInner)
                cornerPath.lineTo(right, topArcBottom)
                val rightInner = right - radius
                cornerPath.moveTo(rightInner, top)
                cornerPath.lineTo(rightArcLeft, top)
                val bottomArcTop = bottom - diameter
                cornerPath.moveTo(left, bottomArcTop)
                cornerPath.arcTo(Rect(left, bottomArcTop, leftArcRight, bottom), 90.0f, 90.0f, true)
                val bottomInner = bottom - radius
                cornerPath.moveTo(left, bottomInner)
                cornerPath.lineTo(left, bottomArcTop)
                cornerPath.moveTo(leftInner, bottom)
                cornerPath.lineTo(leftArcRight, bottom)
                cornerPath.moveTo(right, bottomInner)
                cornerPath.arcTo(Rect(rightArcLeft, bottomArcTop, right, bottom), 0.0f, 90.0f, true)
                cornerPath.moveTo(right, bottomInner)
                cornerPath.lineTo(right, bottomArcTop)
                cornerPath.moveTo(rightInner, bottom)
                cornerPath.lineTo(rightArcLeft, bottom)
                drawScope.a(MultiInvokeFunction1(fillPath, 18, cornerPath))
            }
            11 -> (obj as UnavailableOrderActionViewState).copy(isProcessing = true)
            12 -> (obj as UnavailableOrderActionViewState).copy(contentState = PrilaNorEmpty)
            13 -> {
                val subscriptionOrderViewState = obj as OblaVelOrderViewState
                val oblaVelOrderDialogDetails: OblaVelOrderDialogDetails? =
                    subscriptionOrderViewState.contentState.data
                // Confirm is enabled only when the details have loaded and at least one item in
                // any payment section is selected; null details or no selection disable it.
                val hasSelectedMethod = oblaVelOrderDialogDetails != null &&
                    oblaVelOrderDialogDetails.paymentMethods.any { section ->
                        section.items.any { it.selected }
                    }
                subscriptionOrderViewState.copy(isConfirmEnabled = hasSelectedMethod)
            }
            14 -> (obj as OblaVelOrderViewState).copy(contentState = PrilaNorEmpty)
            15 -> (obj as OblaVelOrderViewState).copy(isSubmitting = true)
            16 -> (obj as PaymentCardPickerViewState).copy(contentState = PrilaNorEmpty)
            // Returns a wrapper around the text rather than a modified state.
            17 -> TextResourceWrapper(obj as LocalizedText)
            18 -> (obj as B2bAttachmentsViewState).copy(isUploading = true)
            19 -> (obj as B2bAttachmentsViewState).copy(isUploading = false)
            20 -> (obj as B2bAttachmentsViewState).copy(isUploading = true)
            21 -> (obj as B2bAttachmentsViewState).copy(isUploading = false)
            22 -> (obj as B2bAttachmentsViewState).copy()
            23 -> (obj as B2bAttachmentsViewState).copy(contentState = PrilaNorEmpty)
            // Returns null whatever the argument is; the argument is not even cast.
            24 -> null
            25 -> (obj as BuybackState2).copy(isRefreshing = true)
            26 -> {
                val buybackState = obj as BuybackState2
                val previousContentState = buybackState.contentState
                val loading = PrilaNorEmpty
                // isReload is true only when the previous content was not already PrilaNorEmpty,
                // so repeating this step while loading does not mark a reload.
                buybackState.copy(contentState = loading, isReload = previousContentState != loading)
            }
            27 -> (obj as BuybackState2).copy(isRefreshing = true)
            28 -> (obj as BuybackState2).copy(actionState = PrilaNorEmpty)
            else -> (obj as PaymentItem).isDisabled
        }
    }
}
