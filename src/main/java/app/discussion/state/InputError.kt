/*
 * Carries a localized input error message as a discussion source.
 */
package app.discussion.state

import app.resource.LocalizedText

data class InputError(
    val message: LocalizedText
) : DiscussionSource
