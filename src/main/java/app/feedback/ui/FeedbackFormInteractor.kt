/*
 * Feeds each incoming value through a `RequestQueueProxy` that wraps this interactor. Because
 * `transformLatest` is used, a newer value cancels the work still running for the previous one.
 * The constructor keeps the repository, provider, mappers and form source that the proxy can reach
 * through the interactor.
 */
package app.feedback.ui

import app.feedback4.SectionIntentDispatcher
import app.feedback.data.LoadMarker
import app.feedback4.FeedbackSectionAction
import app.feedback4.FeedbackSectionLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import markers2.FeedbackProvider

internal class FeedbackFormInteractor(
    private val feedbackRepository: LoadMarker,
    private val feedbackProvider: FeedbackProvider,
    private val formItemsMapper: SectionIntentDispatcher,
    private val attachmentMapper: FeedbackSectionAction,
    private val switchLabelMapper: SectionIntentDispatcher,
    private val feedbackFormSource: FeedbackSectionLoader
) : Transformer  {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // The proxy receives this interactor, so the private collaborators are reached only
        // through it.
        return this.transformLatest(RequestQueueProxy(
            interactor = this@FeedbackFormInteractor
        ))
    }
}
