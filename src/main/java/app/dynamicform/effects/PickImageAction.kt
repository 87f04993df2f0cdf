/*
 * Builds a reducer that sets the view state's side effect to the pick-image command and leaves
 * every other field unchanged.
 */
package app.dynamicform.effects

import app.dynamicform.image.IPickImageHandler
import app.result.AttachmentType
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue

/**
 * The command carries the attachment's current value and the AttachmentType receiver that
 * imagePickFlow awaits after emitting this reducer.
 */
fun pickImageAction(pickImageHandler: IPickImageHandler, imageInput: DynamicFormValue.Attachment, attachmentType: AttachmentType) = { state: DynamicFormViewState ->
    state.copy(
            sideEffect = pickImageHandler.pickImageCommand(
                    DynamicFormPickImageParams.AttachmentValue(
                            attachment = imageInput.value,
                            resultReceiver = attachmentType
                    )
            )
    )
}
