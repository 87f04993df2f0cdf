/*
 * Turns each value from an upstream flow into something for the complaint detail screen and emits
 * it to a downstream collector, choosing what to build from the kind fixed at construction. Most
 * kinds wrap a state-transforming function in a reducer from BaseViewModel.createReducer. Kind 3
 * instead builds attachment-removal parameters from an intent paired with the current view state.
 * Downstream receives exactly one emission per value, except for kind 3, which may emit nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.detail

import app.payment.ui2.ActionDispatcher2
import app.errors2.RemoveAttachmentParams
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

/**
 * The kind never changes, so one instance always takes the same branch for every value it
 * collects.
 */
class ComplaintDetailEffectCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ComplaintDetailViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result: Any? = when (this.kind) {
            0 -> {
                BaseViewModel.createReducer(
                    viewModel,
                    ComplaintSerialNumberToggle
                )
            }

            1 -> {
                BaseViewModel.createReducer(
                    viewModel,
                    GoBackBririNo
                )
            }

            // Kind 2 needs the value to be a Form, which is handed on to ActionDispatcher2
            // together with the fixed selector 15.
            2 -> {
                BaseViewModel.createReducer(
                    viewModel,
                    ActionDispatcher2(
                        viewModel,
                        15,
                        value as Form
                    )
                )
            }

            3 -> {
                // Kind 3 needs a Pair: first must be an OnAttachmentRemoveClicked intent, second
                // the ComplaintDetailViewState it was raised against.
                val intentEvent = value as Pair<*, *>
                val complaintDetailViewState = intentEvent.second as ComplaintDetailViewState

                val complaintDetailType: ComplaintDetailType? =
                    viewModel.requireData(
                        data = complaintDetailViewState.state.data,
                        logger = viewModel.eventLogHelper
                    ) as ComplaintDetailType?

                val attachmentRemoveRequest = if (complaintDetailType != null) {
                    // Non-null data is assumed to be the Full variant, because only Full carries
                    // the complaint and its attachments.
                    val complaintDetailActions = (complaintDetailType as ComplaintDetailType.Full).complaint.attachments
                    if (complaintDetailActions != null) {
                        RemoveAttachmentParams(
                            attachments = complaintDetailActions,
                            removedAttachment = (intentEvent.first as ComplaintDetailIntent.OnAttachmentRemoveClicked).complaintAttachment
                        )
                    }
                    else null
                }
                else null

                // With no data or no attachment list nothing is emitted, so downstream never sees
                // a null for this kind.
                if (attachmentRemoveRequest != null) {
                    downstream.emit(attachmentRemoveRequest)
                }
                // Returning here skips the shared emit below, which would otherwise forward null
                // as a second value.
                return
            }

            else -> {
                // Every kind other than 0 to 3 lands here and needs the value to be a
                // LocalizedText.
                BaseViewModel.createReducer(
                    viewModel,
                    ShareTextModifier(
                        value as LocalizedText
                    )
                )
            }
        }

        downstream.emit(result)
    }
}
