/*
 * Loads and submits dynamic forms through FormService and turns the server replies into app-side
 * models. loadForm decodes the reply straight into a response form and converts it. submitForm
 * hands the reply to FormResultDecoder, which parses the body with this repository's json, then
 * maps each result kind to a DynamicFormSubmitResult. The json and dynamicFormService fields are
 * read by FormResultDecoder and FileUploadFlow through the repository.
 */
package app.form.submit

import appaction.toAppAction
import cz.pridador.base.api.dynamicform.api.model.data.DynamicFormSubmitResult
import cz.pridador.base.lib.dynamicform.model.response.DynamicFormResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.repository.ApiRepositoryException
import app.feedback.upload.AttachmentUploader
import io.ktor.client.call.body
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import formmapper.toForm
import repository.Repository
import app.form.FormService
import cz.pridador.base.utils.form.model.response.Form as ResponseForm

internal class DynamicFormRepository(
    val json: Json,
    val service: FormService,
    val dynamicFormService: AttachmentUploader,
) : Repository {

    /**
     * Ktor deserializes the body into the response Form type, which toForm then maps to the app
     * model.
     */
    suspend fun loadForm(form: Form): Form {
        val response: ResponseForm =
            service.request(
                form = form,
                block = { it.body() },
            )
        return response.toForm()
    }

    suspend fun submitForm(form: Form): DynamicFormSubmitResult {
        val result =
            try {
                service.request(
                    form = form,
                    block = { response -> FormResultDecoder(this).invoke(response) },
                )
            } catch (e: UnknownHostException) {
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }

        return when (result) {
            is DynamicFormResult.SuccessWithMessage -> DynamicFormSubmitResult.SuccessWithMessage(result.message)
            is DynamicFormResult.NewForm -> {
                val value = result.form.toForm()
                // Attachments of the new form keep the value already sent with the submitted form
                val newValues =
                    value.values.map { newValue ->
                        (newValue as? Value.AttachmentValue)?.let { attachment ->
                            val originalAttachment =
                                form.values
                                    .filter { it.name.contentEquals(attachment.name) }
                                    .firstOrNull { it is Value.AttachmentValue } as? Value.AttachmentValue
                            // Matching is by exact name among the submitted values, taking the
                            // first attachment found; if there is none, the value becomes null.
                            // For example, a returned attachment named "photo" with no value,
                            // matched by a submitted "photo" attachment holding value X, comes
                            // back holding X.
                            attachment.copy(value = originalAttachment?.value)
                        } ?: newValue
                    }
                DynamicFormSubmitResult.ShowNewForm(value.copy(values = newValues))
            }
            is DynamicFormResult.NextStep -> {
                val meta = result.navigationStep.dynamicFormLink?.meta
                val appAction = result.navigationStep.action
                val appDeepLink = result.navigationStep.appDeepLink

                // Checked in order: an app action beats a deep link, which beats a form link's
                // meta, and a step with none of them yields Empty.
                when {
                    appAction != null -> DynamicFormSubmitResult.NextStepAction(appAction.toAppAction())
                    appDeepLink != null -> {
                        DynamicFormSubmitResult.NextStepDeepLink(appDeepLink)
                    }

                    meta != null -> {
                        // Only the meta is carried over, so the caller receives a Form still to be
                        // fetched rather than a loaded one.
                        DynamicFormSubmitResult.FetchNewForm(Form(Meta(meta)))
                    }

                    else -> DynamicFormSubmitResult.Empty
                }
            }

            DynamicFormResult.Empty -> DynamicFormSubmitResult.Empty
        }
    }
}
