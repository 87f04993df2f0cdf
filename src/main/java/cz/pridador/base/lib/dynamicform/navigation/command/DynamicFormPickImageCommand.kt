/*
 * Opens the image picker through the slide-dialog command, first converting either kind of picker
 * parameters into the attachment-value form that PickImageDestination takes.
 */
package cz.pridador.base.lib.dynamicform.navigation.command

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import app.forms.nav.PickImageDestination
import execution.CommandExecutor

class DynamicFormPickImageCommand(
    private val params: DynamicFormPickImageParams
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val attachmentParams = when (params) {
            is DynamicFormPickImageParams.AttachmentValue -> {
                params
            }
            is DynamicFormPickImageParams.BlobAttachmentValue -> {
                // Blob params are rebuilt as an attachment value that keeps the name and result
                // receiver; PDF is allowed only when allowedContentTypes contains
                // "application/pdf", so a null list gives false.
                DynamicFormPickImageParams.AttachmentValue(
                    attachment = Value.AttachmentValue(
                        name = params.attachment.name,
                        isPdfAllowed = params.attachment.allowedContentTypes?.contains("application/pdf") == true
                    ),
                    resultReceiver = params.resultReceiver
                )
            }
        }

        open(executor, PickImageDestination(attachmentParams))
    }
}
