/*
 * Holds form state for writing a post: text and email fields plus two checkbox flags.
 */
package cz.pridador.base.detail.discussion.model.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

data class DiscussionWritePost(
    val productIdWithParentPost: ProductIdWithParentPost,
    val postText: FormFieldState,
    val anonymousChecked: Boolean,
    val notificationsChecked: Boolean,
    val email: FormFieldState,
)
