/*
 * Declares the user actions the discussion post list screen sends to DiscussionPostViewModel as
 * Request values. Actions that carry a payload are data classes, so two actions with equal
 * payloads compare equal. Actions without a payload are singleton objects.
 */
package cz.pridador.base.lib.detail.discussion.viewmodel.post

import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import app.mvi.Request

/**
 * Sealed, so the view model can pick each case out of the shared request stream with
 * filterIsInstance. Several cases, such as reply clicks, feed more than one pipeline there.
 */
sealed class DiscussionPostListIntent : Request {
    /**
     * Data-class equality over productIdWithParentPost lets the view model ignore an
     * initialization that repeats the previous one back to back.
     */
    data class OnViewInitialized(val productIdWithParentPost : ProductIdWithParentPost) : DiscussionPostListIntent()
    object OnReloadClicked : DiscussionPostListIntent()
    object OnBottomReached : DiscussionPostListIntent()
    object OnAddNewPostClicked : DiscussionPostListIntent()
    object OnToolbarArrowClicked : DiscussionPostListIntent()
    data class OnReplyClicked (val discussionPost : DiscussionPost) : DiscussionPostListIntent()
    data class OnRepliesClicked(val discussionPost: DiscussionPost) : DiscussionPostListIntent()
    data class OnUrlClicked(val data : UrlResolveInfo): DiscussionPostListIntent()
    data class OnThumbDownClicked(val discussionPostItem : DiscussionPostItem) : DiscussionPostListIntent()
    data class OnThumbUpClicked(val discussionPostItem : DiscussionPostItem) : DiscussionPostListIntent()
    data class OnShowOnlyWithoutAnswerChanged(val showOnlyWithoutAnswer : Boolean) : DiscussionPostListIntent()
    data class OnOrderByChanged(val orderBy : OrderByState) : DiscussionPostListIntent()
}
