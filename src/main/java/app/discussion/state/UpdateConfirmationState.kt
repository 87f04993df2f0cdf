/*
 * Wraps a confirmation state so it can be passed as a discussion source.
 */
package app.discussion.state

import app.mvi.BaseState

data class UpdateConfirmationState(
    val confirmationState: BaseState
) : DiscussionSource
