/*
 * Applies the outcome of a single-post operation to the post list view state. Kind 0 expects a
 * success marker and swaps the returned post into the loaded list. Any other kind expects an error
 * marker and raises its message as a one-shot error. Both paths hide the progress dialog, and the
 * marker must match the kind, since each branch casts it to the specific type.
 */
package app.discussion.postlist

import app.common2.DiscussionPostsErrorState
import app.common2.DiscussionPostsSuccessState
import app.common2.Marker
import app.mvi.OneShotEvent
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems

class PostItemsUpdateModifier(
    private val source: Marker,
    private val kind: Int,
) : (DiscussionPostListViewState) -> DiscussionPostListViewState {

    // kind 0 applies an updated post, any other kind shows the error message
    override fun invoke(old: DiscussionPostListViewState) = when (kind) {
        // The unchecked cast is not verified at runtime, so a mismatched payload surfaces as
        // ClassCastException inside updateContentState.
        0 -> old.copy(
            contentState = updateContentState(@Suppress("UNCHECKED_CAST") (old.contentState as DataHolder<DiscussionPostItems>), (source as DiscussionPostsSuccessState).data),
            progressDialogVisible = false,
        )
        else -> old.copy(
            message = OneShotEvent(ErrorEventMessage((source as DiscussionPostsErrorState).message, null)),
            progressDialogVisible = false,
        )
    }

    private fun updateContentState(
        old: DataHolder<DiscussionPostItems>,
        item: DiscussionPostItem,
    ): DataHolder<DiscussionPostItems> {
        // With no loaded data, the holder is returned unchanged, so an update that arrives before
        // the list loads is dropped.
        val items = old.data ?: return old
        // Posts are matched by id and the list order is kept, so if no id matches, the same items
        // come back. The result is always a SuccessResult, even if the old holder was a different
        // kind that carried data.
        return SuccessResult(items.copy(items = items.items.map { if (it.id == item.id) item else it }))
    }
}
