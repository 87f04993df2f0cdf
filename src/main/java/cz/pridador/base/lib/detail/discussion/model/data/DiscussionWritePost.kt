/*
 * Holds form state for writing a post: target product and parent post, text and email fields, and
 * two checkbox flags.
 */
package cz.pridador.base.lib.detail.discussion.model.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState

data class DiscussionWritePost(
  val productIdWithParentPost: ProductIdWithParentPost,
  val postText: FormFieldState,
  val anonymousChecked: Boolean,
  val notificationsChecked: Boolean,
  val email: FormFieldState,
)
