/*
 * Every event the feedback section screen can send as a Request, as a closed set of subtypes so
 * that a when over them can be exhaustive. Events without input, such as continue, back, reload,
 * image added and success ended, are singleton objects. Events that carry input, from the initial
 * FeedbackParams to reasons, comments, email text, switches and files, are data classes compared
 * by value.
 */
package cz.pridador.base.lib.feedback.viewmodel.section

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionSwitchItem
import cz.pridador.base.utils.form.model.request.FileUpload
import app.dispatch.AuthUri
import app.mvi.Request

internal sealed class FeedbackSectionIntent : Request {
    data class OnViewInitialized(
        val params: FeedbackParams,
    ) : FeedbackSectionIntent()

    data class OnSectionClicked(
        val menuItem: MenuItem.Button,
    ) : FeedbackSectionIntent()

    object OnContinuePressed : FeedbackSectionIntent()

    object OnBackPressed : FeedbackSectionIntent()

    object OnReloadClicked : FeedbackSectionIntent()

    data class OnShowForm(
        val params: FeedbackFormParams,
    ) : FeedbackSectionIntent()

    /**
     * Carries the option's name together with its new checked state, not a toggle request, so the
     * handler receives the resulting value.
     */
    data class OnOptionChanged(
        val name: String,
        val value: Boolean,
    ) : FeedbackSectionIntent()

    object OnReloadFormClicked : FeedbackSectionIntent()

    data class OnReasonClicked(
        val value: String,
    ) : FeedbackSectionIntent()

    data class OnCommentChanged(
        val text: String,
    ) : FeedbackSectionIntent()

    data class OnSwitchClicked(
        val switchItem: FeedbackSectionSwitchItem,
    ) : FeedbackSectionIntent()

    object OnImageAdded : FeedbackSectionIntent()

    object OnAddAttachmentClicked : FeedbackSectionIntent()

    /**
     * A file is added by its AuthUri, while removal through OnRemoveClicked refers to a FileUpload
     * entry instead.
     */
    data class OnFileAdded(
        val uri: AuthUri,
    ) : FeedbackSectionIntent()

    data class OnEmailChanged(
        val text: String,
    ) : FeedbackSectionIntent()

    data class OnRemoveClicked(
        val file: FileUpload,
    ) : FeedbackSectionIntent()

    object OnSuccessEnded : FeedbackSectionIntent()

}
