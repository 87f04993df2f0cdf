/*
 * Flow event holding a localized message, built by `FeedbackInteractor`'s holder.
 */
package app.feedback.ui

import app.resource.LocalizedText

internal data class Error(val stringResource: LocalizedText): FlowBase()
