/*
 * Same two choices as DiscussionSettings, defaulting to unanswered-only off and MOST_USEFUL order.
 */
package cz.pridador.base.detail.discussion.model.data

data class Filters(
    val showOnlyWithoutAnswer: Boolean = false,
    val orderBy: OrderByState = OrderByState.MOST_USEFUL,
)
