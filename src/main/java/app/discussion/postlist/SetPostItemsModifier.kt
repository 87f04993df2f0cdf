/*
 * Replaces the list content with a SuccessResult of the given items. Both kinds behave
 * identically, so the kind value has no effect on the result.
 */
package app.discussion.postlist

import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems

class SetPostItemsModifier(
    private val items: DiscussionPostItems,
    private val kind: Int,
) : (DiscussionPostListViewState) -> DiscussionPostListViewState {

    override fun invoke(state: DiscussionPostListViewState) = when (kind) {
        0 -> state.copy(contentState = SuccessResult(items))
        else -> state.copy(contentState = SuccessResult(items))
    }
}
