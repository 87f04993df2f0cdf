/*
 * An immutable discussion post with text, a nullable user, vote counts and flags, and child
 * counts; as a data class it gets value equality and copy.
 */
package cz.pridador.base.api.detail.discussion.navigation.model

data class DiscussionPost(
    val id: Int,
    val user: String?,
    val text: String,
    val upRates: Int,
    val downRates: Int,
    val isUpRated: Boolean,
    val isDownRated: Boolean,
    val created: Long,
    val childrenCnt: Int,
    val itemsCnt: Int,
    val postType: Int,
    val postSourceType: Int
)
