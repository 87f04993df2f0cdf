/*
 * Turns a stream of guide-step parameters into one result per step. For each parameter value it
 * asks the repository for that step's data and packs it into MelmeTecItems, whose fields depend on
 * the step type. A gift check is resolved first and may replace the parameters before the type
 * dispatch. The built items go through secondItemsHandler, and its return value is what the flow
 * emits.
 */
package app.complaint3

import app.attachments.toAttachments
import app.flows.catchLogged
import app.processing.FlowProcessor
import complaint.guide.order.MelmeTecRepository
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.DefectState
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The type parameter R is decided by secondItemsHandler, which maps each built MelmeTecItems to
 * the value emitted downstream.
 */
internal class MelmeTecFlowBuilder<R>(
    private val melmeTecRepository: MelmeTecRepository,
    private val actionHandler: () -> Unit,
    private val firstItemsHandler: (MelmeTecItems) -> Unit,
    private val secondItemsHandler: (MelmeTecItems) -> R,
    private val thirdItemsHandler: (MelmeTecItems) -> Unit,
) : FlowProcessor<MelmeTecParams, R> {

    /**
     * flatMapLatest cancels the inner flow of an earlier parameter as soon as a newer one arrives,
     * so a slow repository call for an old step never emits after a later step.
     */
    override fun Flow<MelmeTecParams>.process(): Flow<R> = flatMapLatest { params ->
        flow {
            // Declared var so that a resolved gift check can swap in the step it leads to before
            // the when below picks a branch.
            var parameters = params
            // A gift check resolves to the next guide step; the original parameters stay when none is found
            if (parameters is MelmeTecParams.CheckGifts) {
                // getOrThrow turns a failed Result into an exception, which catchLogged replaces
                // with an emitted null. Together with firstOrNull on an empty flow, both a failure
                // and no answer leave checkedParameters null.
                val checkedParameters = melmeTecRepository.checkGifts(parameters.form)
                    .map { it.getOrThrow() }
                    .catchLogged { emit(null) }
                    .firstOrNull()
                if (checkedParameters != null) {
                    parameters = checkedParameters
                }
            }
            // This when is an expression without else, so it must cover every parameter type. A
            // CheckGifts still present here ends this inner flow with IllegalStateException. That
            // happens when the gift check gave null, or when it returned another CheckGifts.
            val items = when (parameters) {
                is MelmeTecParams.DeliveryMethods -> {
                    with(melmeTecRepository.fetchDeliveryMethods(parameters.form)) {
                        MelmeTecItems(
                            productInfo = productInfo,
                            products = products,
                            guideTitle = title,
                            previousSteps = previousSteps,
                            deliveryMethods = deliveryMethods,
                        )
                    }
                }

                is MelmeTecParams.ReturnReason -> with(melmeTecRepository.fetchReturnReasons(parameters.form)) {
                    // The action is copied with enabled = false and an input is shown. For
                    // example, a product whose form lacks a "returnReason" array gets an empty
                    // selection list and an empty label.
                    MelmeTecItems(
                        productInfo = productInfo,
                        products = products,
                        guideTitle = title,
                        previousSteps = previousSteps,
                        returnReasons = returnReasonProducts.map {
                            // Both the selected ids and the label come from the same
                            // FormArrayValue named "returnReason". The third argument is passed
                            // positionally as null.
                            ReturnReasonProductItems(
                                content = it,
                                selectedReasonsIds = it.returnReasonForm.values.filterIsInstance<Value.FormArrayValue>()
                                    .find { it.name == "returnReason" }?.value ?: emptyList(),
                                null,
                                label = it.returnReasonForm.values.filterIsInstance<Value.FormArrayValue>()
                                    .find { it.name == "returnReason" }?.label.orEmpty()
                            )
                        },
                        defectState = DefectState.WithInstructions(instructions = instructions, textInput = null),
                        onActionClick = onActionClick.copy(enabled = false),
                        showInput = true,
                        servicePromoBanner = servicePromoBanner,
                    )
                }

                is MelmeTecParams.DefectDescription -> with(melmeTecRepository.fetchGuideMethods(parameters.form)) {
                    val guideItems = MelmeTecItems(
                        productInfo = productInfo,
                        products = products,
                        guideTitle = title,
                        previousSteps = previousSteps,
                        subtitle = subtitle,
                        showPreferredResolutionMethodInfo = showPreferredResolutionMethodInfo,
                        onActionClick = onActionClick?.copy(enabled = false),
                        showInput = true,
                        defectState = when {
                            // Checked in order, so defect types win over instructions when both
                            // are non-empty. Only this branch marks the "description" text input
                            // as optional.
                            defectTypes.isNotEmpty() -> DefectState.WithDefectTypes(
                                type = defectTypes,
                                selectedDefectType = null,
                                textInput = onActionClick?.form?.values?.mapNotNull { it as? Value.TextValue }
                                    ?.find { it.name == "description" }?.copy(isOptional = true)
                            )

                            // Reached only when defectTypes is empty. The description input keeps
                            // its isOptional setting from the form.
                            instructions.isNotEmpty() -> DefectState.WithInstructions(
                                instructions = instructions,
                                textInput = onActionClick?.form?.values?.mapNotNull { it as? Value.TextValue }
                                    ?.find { it.name == "description" }
                            )

                            else -> DefectState.JustInput(textInput = onActionClick?.form?.values?.mapNotNull { it as? Value.TextValue }?.find { it.name == "description" })
                        }
                    )
                    // Attachments come from the BlobAttachmentValue named "files". If the form has
                    // none, uploadedAttachments is null.
                    guideItems.copy(
                        uploadedAttachments = onActionClick?.form?.values?.mapNotNull { it as? Value.BlobAttachmentValue }?.find { it.name == "files" }
                            ?.let {
                                // A failed conversion throws out of the flow. Multi-selection is
                                // turned on only when the defect state built above is
                                // WithDefectTypes.
                                it.toAttachments().getOrThrow().run {
                                    copy(value = value.copy(isMultiSelection = guideItems.defectState is DefectState.WithDefectTypes))
                                }
                            }
                    )
                }

                is MelmeTecParams.Gifts -> with(melmeTecRepository.fetchGifts(parameters.form)) {
                    // A null previousSteps becomes an empty list, and checkboxes are shown so that
                    // gifts can be picked.
                    MelmeTecItems(
                        productInfo = productInfo,
                        products = products,
                        guideTitle = title,
                        previousSteps = previousSteps ?: emptyList(),
                        subtitle = subtitle,
                        gifts = gifts,
                        onActionClick = onActionClick,
                        showCheckboxes = true,
                    )
                }

                is MelmeTecParams.Create -> {
                    // Creating the complaint fills only dismissConfirmation, so every other item
                    // field keeps its default.
                    MelmeTecItems(
                        dismissConfirmation = melmeTecRepository.createComplaint(parameters.form)
                    )
                }

                is MelmeTecParams.CheckGifts -> throw IllegalStateException()
            }
            // Each parameter value that is not cancelled leads to exactly one emission.
            emit(secondItemsHandler(items))
        }
    }
}
