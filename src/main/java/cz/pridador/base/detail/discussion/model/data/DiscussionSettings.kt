/*
 * Pairs the unanswered-only flag with an OrderByState sort choice.
 */
package cz.pridador.base.detail.discussion.model.data

data class DiscussionSettings(
    val showOnlyWithoutAnswer: Boolean,
    val orderBy: OrderByState
)
