/*
 * Drives picking an image for a dynamic-form attachment as a flow. It first emits a reducer that
 * places a pick-image side effect in the view state, then suspends on the shared result receiver.
 * On success it emits the view model's response to the attachment input, updated with the picked
 * value.
 */
package app.dynamicform.effects

import app.dynamicform.image.IPickImageHandler
import app.mvi.bririNo
import app.result.AttachmentType
import app.result.Holder
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.imagePickFlow(formViewModel: DynamicFormViewModel, attachmentInput: DynamicFormValue.Attachment, pickImageHandler: IPickImageHandler) {
    // The same object is passed to pickImageAction as the result receiver, and await below
    // suspends until the picker delivers into it.
    val pendingResult = AttachmentType()
    // Ask the UI to pick an image, then wait for the picked attachment
    emit(
        formViewModel.bririNo(
            pickImageAction(
                pickImageHandler,
                attachmentInput,
                pendingResult
            )
        )
    )
    // Any result other than Holder.Success ends the flow with nothing more emitted, so the form
    // keeps its previous attachment value.
    when (val pickResult = pendingResult.await()) {
        is Holder.Success -> {
            formViewModel.intentHandler(
                    attachmentInput.copy(
                            value = pickResult.data as Value.AttachmentValue
                    )
            ).let { emit(it) }
        }
        else -> {}
    }
}
