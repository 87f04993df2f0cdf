package infodialog

import cz.pridador.base.api.dialog.api.model.data.InfoDialog
import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData
import cz.pridador.base.utils.form.model.data.Form

/** Loads info dialogs behind a form; app.catalog.dialog.InfoDialogSource is the implementation. */
interface InfoDialogRepository {
    suspend fun loadInfoDialog(form: Form): InfoDialog

    suspend fun loadInfoDialogFormattedText(form: Form): InfoDialogFormattedTextData
}
