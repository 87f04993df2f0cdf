/*
 * Sealed set of requests that the attachments screen sends to its view model, one for each user or
 * lifecycle event. Only the remove request carries data, the form of the document to remove.
 */
package cz.pridador.base.lib.b2b.viewmodel.attachments

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class B2bAttachmentsIntent : Request {

    object OnViewInitialized : B2bAttachmentsIntent()

    object OnToolbarArrowClicked : B2bAttachmentsIntent()

    object OnAddVatDocumentClicked : B2bAttachmentsIntent()

    object OnAddDalvaVioClicked : B2bAttachmentsIntent()

    data class OnRemoveDocumentClicked(
        val form: Form
    ) : B2bAttachmentsIntent()

    object OnAddCertificateDocumentClicked : B2bAttachmentsIntent()

    object OnReloadClicked : B2bAttachmentsIntent()
}
