/*
 * Lists the requests the write-review screen can send, as one sealed Request hierarchy so that an
 * exhaustive when over them covers each case.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

sealed class DetailWriteReviewIntent : Request {

    data class OnViewInitialized(val args: DetailReviewParams) : DetailWriteReviewIntent()

    object OnClosed : DetailWriteReviewIntent()

    object OnReloadClicked : DetailWriteReviewIntent()

    /**
     * The rating arrives as a Float.
     */
    data class OnRatingChanged(val rating: Float) : DetailWriteReviewIntent()

    data class OnTextChanged(val text: String) : DetailWriteReviewIntent()

    /**
     * Pros and cons each arrive as the whole list, not as single additions or removals.
     */
    data class OnProsListChanged(val prosList: List<String>) : DetailWriteReviewIntent()

    data class OnConsListChanged(val consList: List<String>) : DetailWriteReviewIntent()

    data class OnAnonymChanged(val enabled: Boolean) : DetailWriteReviewIntent()

    /**
     * Selection carries an AttachmentValue, while adding carries a BlobAttachmentValue; removal
     * names the attachment only by its String id.
     */
    data class OnAttachmentSelected(val value: Value.AttachmentValue) : DetailWriteReviewIntent()

    data class OnRemoveAttachmentClicked(val id: String) : DetailWriteReviewIntent()

    data class OnAddAttachmentClicked(val value: Value.BlobAttachmentValue) : DetailWriteReviewIntent()

    /**
     * Carries no id, so it can't name which upload to cancel.
     */
    object OnCancelUploadAttachmentClicked : DetailWriteReviewIntent()

    object OnSendReviewClicked : DetailWriteReviewIntent()

    /**
     * Success of sending comes in as an intent, beside the user's own actions.
     */
    object OnSendReviewSuccess : DetailWriteReviewIntent()

    object OnReviewTermsClicked : DetailWriteReviewIntent()

    /**
     * The redirect params may be null.
     */
    data class OnLoginClicked(val redirectParams: RedirectParams?) : DetailWriteReviewIntent()

    data class OnRegisterClicked(val redirectParams: RedirectParams?) : DetailWriteReviewIntent()
}
