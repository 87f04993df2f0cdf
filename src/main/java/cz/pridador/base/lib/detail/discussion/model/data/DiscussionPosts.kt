/*
 * Converts a posts response into a page of posts with a next-page flag.
 */
package cz.pridador.base.lib.detail.discussion.model.data

import cz.pridador.base.lib.detail.discussion.model.response.DiscussionPosts as DiscussionPostsResponse

data class DiscussionPosts(
  val items: List<DiscussionPost>,
  val hasNext: Boolean,
) {
  /**
   * Null response items become an empty list.
   */
  constructor(posts: DiscussionPostsResponse) : this(
    posts.items?.map(::DiscussionPost)?.toList().orEmpty(),
    posts.hasNext,
  )
}
