/*
 * Splits one stream of intent and view-state pairs into many derived streams, with caseId, fixed
 * at construction, choosing the behaviour of every emit. Cases 0 to 14 forward the whole pair only
 * when its first element is a particular MelmeTecIntent subtype. Cases 15 to 20 and 25 forward a
 * field taken from the intent. Cases 21 to 24 and 26 to 28 forward values read from the
 * MelmeTecViewState in the second element. Any other caseId expects a bare AppAction instead of a
 * pair and forwards its toMelmeTecParams conversion.
 */
package app.complaint.mapping

import app.complaint3.DefectTypeParams
import melmetec.toMelmeTecParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no mutable state: downstream and caseId are both vals, so one instance keeps the same
 * behaviour for its whole life. Because emit suspends until downstream.emit returns, a slow
 * downstream also slows the upstream producer.
 */
class IntentEffectCollector(
    val downstream: FlowCollector<Any?>,
    val caseId: Int,
) : FlowCollector<Any?> {

    // Each case either filters (intent, state) pairs by intent type or maps them to a single value.
    override suspend fun emit(value: Any?) {
        // Only caseId picks the branch; the value is never inspected to choose it. A value of the
        // wrong shape for that case, such as a non-Pair or null, makes the cast throw out of emit
        // instead of being skipped.
        when (caseId) {

            0 -> {
                // A failed type check returns without emitting, so non-matching pairs are dropped
                // silently. A matching pair goes downstream whole, and the state in its second
                // element stays available to later steps.
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnReturnReasonChanged) return
                return downstream.emit(value)
            }

            1 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnDefectDescriptionChanged) return
                return downstream.emit(value)
            }

            2 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnAddAttachmentClicked) return
                return downstream.emit(value)
            }

            3 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnAttachmentSelected) return
                return downstream.emit(value)
            }

            4 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnRemoveAttachmentClicked) return
                return downstream.emit(value)
            }

            5 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnCancelUploadAttachmentClicked) return
                return downstream.emit(value)
            }

            6 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnReloadClicked) return
                return downstream.emit(value)
            }

            7 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnDefectTypeSelected) return
                return downstream.emit(value)
            }

            8 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnBackClicked) return
                return downstream.emit(value)
            }

            9 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnPreviousStepClicked) return
                return downstream.emit(value)
            }

            10 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnContinueClicked) return
                return downstream.emit(value)
            }

            11 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnDeliveryMethodClicked) return
                return downstream.emit(value)
            }

            12 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnConfirmationClicked) return
                return downstream.emit(value)
            }

            13 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnBackClicked) return
                return downstream.emit(value)
            }

            14 -> {
                if ((value as Pair<*, *>).first !is MelmeTecIntent.OnConfirmationClicked) return
                return downstream.emit(value)
            }

            15 -> {
                // The mapping cases cast the intent without checking it, so a pair holding any
                // other intent subtype throws ClassCastException here rather than being filtered
                // out.
                val intent = (value as Pair<*, *>).first as MelmeTecIntent.OnViewInitialized
                return downstream.emit(intent.params)
            }

            16 -> {
                // Forwards the nested onActionClick of the clicked delivery method's data rather
                // than the intent itself.
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnDeliveryMethodClicked).data.onActionClick
                return downstream.emit(intent)
            }

            17 -> {
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnAddAttachmentClicked).value
                return downstream.emit(intent)
            }

            18 -> {
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnPreviousStepClicked).data.onChangeClick
                return downstream.emit(intent)
            }

            19 -> {
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnContinueClicked).action
                return downstream.emit(intent)
            }

            20 -> {
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnDeliveryMethodClicked).data.getDataAction
                return downstream.emit(intent)
            }

            21 -> {
                val outerBlock = value as Pair<*, *>
                val stateValue = outerBlock.second as MelmeTecViewState
                // dataOrNull combined with a nullable cast lets a state with no data flow through
                // as null. For example, a state without data gives confirmation as null, and the
                // case still emits Pair(null, null).
                val confirmation = (stateValue.state.dataOrNull() as MelmeTecItems?)?.confirmation
                // The second element reads the state again through the same path rather than
                // reusing confirmation. Both reads come from one state object, so the pair is
                // always the close action and the success flag of the same confirmation.
                return downstream.emit(Pair(
                    confirmation?.onCloseActionClick,
                    ((outerBlock.second as MelmeTecViewState).state.dataOrNull() as MelmeTecItems?)?.confirmation?.isSuccess
                ))
            }

            22 -> {
                val sourceEvent = value as Pair<*, *>
                val mappedState = sourceEvent.second as MelmeTecViewState
                val complaintItems = mappedState.state.dataOrNull() as MelmeTecItems?
                val confirmationState = complaintItems?.confirmation
                // Produces the same (onCloseActionClick, isSuccess) pair as case 21, including
                // Pair(null, null) when the state has no data.
                return downstream.emit(
                    Pair(
                        confirmationState?.onCloseActionClick,
                        ((sourceEvent.second as MelmeTecViewState)
                            .state.dataOrNull() as MelmeTecItems?)
                            ?.confirmation?.isSuccess
                    ),
                )
            }

            23 -> {
                val outerBlock = value as Pair<*, *>
                val stateValue = outerBlock.second as MelmeTecViewState
                val confirmation = (stateValue.state.dataOrNull() as MelmeTecItems?)?.confirmation
                return downstream.emit(Pair(
                    confirmation?.onCloseActionClick,
                    ((outerBlock.second as MelmeTecViewState).state.dataOrNull() as MelmeTecItems?)?.confirmation?.isSuccess
                ))
            }

            24 -> {
                val sourceEvent = value as Pair<*, *>
                val mappedState = sourceEvent.second as MelmeTecViewState
                val complaintItems = mappedState.state.dataOrNull() as MelmeTecItems?
                val confirmationState = complaintItems?.confirmation
                return downstream.emit(
                    Pair(
                        confirmationState?.onCloseActionClick,
                        ((sourceEvent.second as MelmeTecViewState)
                            .state.dataOrNull() as MelmeTecItems?)
                            ?.confirmation?.isSuccess
                    ),
                )
            }

            25 -> {
                // Reads the same onActionClick field as case 16.
                val intent = ((value as Pair<*, *>).first as MelmeTecIntent.OnDeliveryMethodClicked).data.onActionClick
                return downstream.emit(intent)
            }

            26 -> {
                val mainState = (value as Pair<*, *>).second as MelmeTecViewState
                // If stepParams is null, nothing is emitted and the elvis returns Unit, so a state
                // without step params produces no downstream value.
                return mainState.stepParams?.let { params: MelmeTecParams -> downstream.emit(params) } ?: Unit
            }

            27 -> {
                val mainState = (value as Pair<*, *>).second as MelmeTecViewState
                // This chain has two null exits: a state with no data, or data whose attachments
                // are null. Either one skips the emit.
                return (mainState.state.dataOrNull() as MelmeTecItems?)?.let { items: MelmeTecItems -> items.attachments }?.let { attachments: Attachments ->
                    downstream.emit(attachments)
                } ?: Unit
            }

            28 -> {
                val sourceEvent = value as Pair<*, *>
                val actionIntent = sourceEvent.first as MelmeTecIntent.OnDefectTypeSelected
                val complaintItems = (sourceEvent.second as MelmeTecViewState).state.dataOrNull() as MelmeTecItems?
                val defectParams = complaintItems?.let {
                    DefectTypeParams(actionIntent.defect, it)
                } ?: return
                return downstream.emit(defectParams)
            }

            else -> {
                // Every caseId outside 0 to 28, negative ones included, lands here, and the value
                // must be an AppAction rather than a Pair or the cast throws.
                val value1 = (value as AppAction).toMelmeTecParams()
                return downstream.emit(value1)
            }
        }
    }
}
