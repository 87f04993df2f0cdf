/*
 * Defines the requests the write-post screen sends to its view model: setup, close, reload, resend
 * and send clicks, and edits to the text, email and two checkboxes.
 */
package cz.pridador.base.lib.detail.discussion.viewmodel.write

import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import app.mvi.Request

sealed class DiscussionWritePostIntent : Request {
    /**
     * Carries the product and parent post, and the view model keeps only the first of these
     * intents it receives.
     */
    data class OnViewInitialized(val productIdWithParentPost: ProductIdWithParentPost) :
        DiscussionWritePostIntent()
    object OnClosed : DiscussionWritePostIntent()
    object OnReloadClicked : DiscussionWritePostIntent()
    object OnResendClicked : DiscussionWritePostIntent()
    object OnSendPostClicked : DiscussionWritePostIntent()
    data class OnAnonymousCheckedChanged(val isChecked: Boolean) : DiscussionWritePostIntent()
    data class OnTextChanged(val text: String) : DiscussionWritePostIntent()
    data class OnEmailChanged(val email: String) : DiscussionWritePostIntent()
    data class OnNotificationsCheckedChanged(val isChecked: Boolean) : DiscussionWritePostIntent()
}
