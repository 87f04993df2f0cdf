/*
 * Turns a flow of actions into state changes. flatMapLatest cancels the work for the previous
 * action as soon as a new action arrives. Each action goes through an AttachmentsFlowDecorator
 * that is built once with identity lambdas, and the outcome is handed to changesFromOutcome
 * together with a callback that recomputes the button state from the items.
 */
package app.complaint3

import app.mvi.Transformer
import complaint.guide.ui.MelmeTecCallback
import complaint.guide.ui.GuideScreenLambda
import complaintrepository.GuideRepository
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import app.attachments.AttachmentsFlowDecorator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class DefectValidationStore(
    repository: GuideRepository,
    val stateMapper: MelmeTecCallback,
    val actionMapper: MelmeTecCallback,
    val validator: GuideScreenLambda
) : Transformer<Any, Any> {

    val store = AttachmentsFlowDecorator(
        repository,
        { it },
        { it },
        { it },
    )

    override fun Flow<Any>.transform(): Flow<Any> = flatMapLatest { action ->
        val outcome = store.process(action)
        changesFromOutcome(outcome) {
            DescriptionInputLambda(it)
        }
    }

    // The button is enabled once the description is long enough and any required attachment is present
    private fun DescriptionInputLambda(
        items: MelmeTecItems
    ) = items.run {
        copy(
            onActionClick = onActionClick?.run {
                val length = defectState?.defectDescriptionValue?.value?.length ?: 0
                // A missing description counts as length 0, and a missing min defaults to 1, so an
                // empty description keeps the button disabled unless the data gives a min of 0 or
                // less.
                val min = defectState?.defectDescriptionValue?.min ?: 1

                val isRequired =
                    attachments?.value?.isRequired

                if (length >= min) {
                    // Only an explicit false skips the attachment check. A null isRequired also
                    // demands a non-empty attachment list, so with length 12, min 10 and no
                    // attachments section the button stays disabled.
                    if (isRequired == false) {
                        copy(
                            isButtonEnabled = true
                        )
                    } else {
                        copy(
                            isButtonEnabled = !attachments?.attachments.isNullOrEmpty()
                        )
                    }
                } else {
                    copy(
                        isButtonEnabled = false
                    )
                }
            }
        )
    }

}
