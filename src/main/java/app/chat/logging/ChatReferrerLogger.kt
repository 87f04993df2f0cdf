/*
 * Stores a referrer link's url as the chat view model's requestToken, opens it with the referrer
 * through the analytics provider, then enqueues open-app log work.
 */
package app.chat.logging

import app.chat.ChatViewModel
import app.navigation9.AnalyticsApiProvider
import app.navigation9.ReferrerLink
import app.openapp.OpenAppWorkScheduler

class ChatReferrerLogger(
    val analyticsApiProvider: AnalyticsApiProvider,
    val logWorkScheduler: OpenAppWorkScheduler,
    val chatReferrerRepository: ChatViewModel,
) : suspend (ReferrerLink) -> Result<Unit> {

    /**
     * Any exception stops the remaining steps and comes back as a failed Result.
     */
    override suspend fun invoke(referrerLink: ReferrerLink): Result<Unit> = runCatching {
        referrerLink.url.also { chatReferrerRepository.requestToken = it }
            .also { analyticsApiProvider.openUrl(it, referrerLink.referrer) }
        logWorkScheduler.enqueueLogOpenAppWork()
    }
}
