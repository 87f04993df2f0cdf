/*
 * Acts as a state reducer for the post list: invoking it returns a copy of the given view state
 * whose side effect is a navigation command for one post, leaving every other field as it was. The
 * post goes through the view model twice, first to its API form and then through the detail
 * navigation's mapping, before the command carries it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.discussion.postlist

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.navigation.command.DiscussionPostListCommand
import cz.pridador.base.lib.detail.discussion.navigation.command.DiscussionWritePostCommand
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel

/**
 * Sets the navigation side effect for [post] of [productId]: the post list when [variant] is 0,
 * otherwise the write-post screen.
 */
internal class PostCommandBririNo(
    private val viewModel: DiscussionPostViewModel,
    private val productId: String,
    private val post: DiscussionPost,
    private val variant: Int,
) : (DiscussionPostListViewState) -> DiscussionPostListViewState {
    /**
     * Any variant other than 0, including negatives, falls to the write-post command.
     */
    override operator fun invoke(viewState: DiscussionPostListViewState): DiscussionPostListViewState = when (variant) {
        // Opens the post list.
        0 -> viewState.copy(sideEffect = DiscussionPostListCommand(
            productId = productId,
            post = viewModel.detailDiscussionNavigation.toDiscussionPost(viewModel.toApiPost(post))
        ))
        // Opens the write-post screen.
        else -> viewState.copy(sideEffect = DiscussionWritePostCommand(
            productId = productId,
            post = viewModel.detailDiscussionNavigation.toDiscussionPost(viewModel.toApiPost(post))
        ))
    }
}
