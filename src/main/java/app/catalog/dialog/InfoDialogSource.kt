/*
 * Loads info dialog data by submitting a Form through FormService, decoding the Ktor response body
 * into a response model and wrapping it in the matching data-layer type.
 */
package app.catalog.dialog

import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData
import cz.pridador.base.api.dialog.api.model.response.InfoDialog
import cz.pridador.base.api.dialog.api.model.response.InfoDialogFormattedText
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import infodialog.InfoDialogRepository
import io.ktor.client.call.body

class InfoDialogSource(
    private val service: FormService,
) : InfoDialogRepository {

    /**
     * The return type is fully qualified because its simple name clashes with the imported
     * response InfoDialog.
     */
    override suspend fun loadInfoDialog(form: Form): cz.pridador.base.api.dialog.api.model.data.InfoDialog {
        // The lambda decodes the HTTP response body; decoding failures propagate to the caller.
        val result = service.submitForm(form) { it.body<InfoDialog>() }
        return cz.pridador.base.api.dialog.api.model.data.InfoDialog(result)
    }

    override suspend fun loadInfoDialogFormattedText(form: Form): InfoDialogFormattedTextData {
        val result = service.submitForm(form) { it.body<InfoDialogFormattedText>() }
        return InfoDialogFormattedTextData(result)
    }
}
