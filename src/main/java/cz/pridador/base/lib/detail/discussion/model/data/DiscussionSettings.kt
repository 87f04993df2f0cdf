/*
 * Pairs the only-without-answer filter flag with an OrderByState ordering choice.
 */
package cz.pridador.base.lib.detail.discussion.model.data

data class DiscussionSettings(
    val showOnlyWithoutAnswer: Boolean,
    val orderBy: OrderByState,
)
