/*
 * Turns a deep link into a feedback command when the link's path contains "feedback", ignoring
 * case. The handler runs synchronously and returns null for any other link.
 */
package app.feedback.navigation

import app.dispatch.AuthUri
import app.feedback6.FeedbackCommandFactory
import cz.pridador.base.utils.navigation.command.SideEffect
import deeplink.UriHandler
import feedbackcommand.Reader

class FeedbackUriHandler(private val feedbackNavigationRouter: Reader): UriHandler {
    override fun isAsync(): Boolean = false

    override fun handle(uri: AuthUri, previousCommands: ArrayList<SideEffect>?): SideEffect? {
        // A path such as "/App/Feedback/new" matches after lowercasing. The injected reader must
        // also be a FeedbackCommandFactory, or the cast throws, and previousCommands is never
        // read.
        return if (uri.path.lowercase().contains("feedback")) {
            (feedbackNavigationRouter as FeedbackCommandFactory).create(null, null)
        } else {
            null
        }
    }
}
