/*
 * Handles the feedback screen's incoming flow through a `RequestQueueProxy` wrapping this
 * interactor, cancelling unfinished work whenever a newer value arrives. It also builds one
 * `FormHolder4` for attachment handling from the file cache helper.
 */
package app.feedback.ui

import app.feedback4.SectionIntentDispatcher
import app.feedback.data.LoadMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.feedback4.FeedbackSectionAction
import app.feedback4.FeedbackSectionLoader
import filecache.FileCacheHelper
import forms.FormHolder4

internal class FeedbackInteractor(
    private val feedbackRepository: LoadMarker,
    fileUtilsProvider: FileCacheHelper,
    private val fileUtilsMapper: SectionIntentDispatcher,
    private val attachmentMapper: FeedbackSectionAction,
    private val descriptionMapper: SectionIntentDispatcher,
    private val switchLabelMapper: SectionIntentDispatcher,
    private val feedbackFormSource: FeedbackSectionLoader,
    private val screenshotSource: FeedbackSectionLoader
) : Transformer {
    /**
     * The second lambda returns its input unchanged and the third wraps it in `Error`, so flows
     * using this holder emit either the value itself or an `Error` event.
     */
    private val attachmentHolder = FormHolder4(fileUtilsProvider, { it }, { Error(it) })

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return this.transformLatest(
            RequestQueueProxy(
                interactor = this@FeedbackInteractor,
            )
        )
    }
}
