/*
 * Bundles one discussion post's display values, such as text, author, rating counts and vote
 * flags, with the DiscussionPost it carries.
 */
package cz.pridador.base.detail.discussion.model.data

import kotlinx.datetime.Instant
import app.resource.LocalizedText

data class DiscussionPostItem(
    val id: Int,
    val text: String,
    val user: LocalizedText,
    val rateCnt: Int,
    val dateCreated: Instant,
    val repliesCnt: Int,
    val isUpRated: Boolean,
    val isDownRated: Boolean,
    val discussionPost: DiscussionPost,
)
