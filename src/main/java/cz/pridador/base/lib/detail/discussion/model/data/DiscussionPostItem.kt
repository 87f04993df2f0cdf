/*
 * Pairs display values for one post (a localized user, one rate count, an Instant creation date
 * and a reply count) with the DiscussionPost it carries; shouldCausePreloading defaults to false.
 */
package cz.pridador.base.lib.detail.discussion.model.data

import app.resource.LocalizedText
import kotlinx.datetime.Instant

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
    val shouldCausePreloading: Boolean = false,
)
