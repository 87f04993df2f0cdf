/*
 * Turns a failure in the review-form flow into an emitted error value through the use case's
 * errorMapper. A NotFound API error becomes an InformationalErrorException carrying the
 * exception's user message. Every other throwable goes through ErrorHandler.toErrorModel.
 */
package app.review.submit

import app.common.util.ErrorHandler
import app.resource.LocalizedText
import app.resourcestate.InformationalErrorException
import cz.pridador.base.utils.repository.ApiRepositoryException
import kotlinx.coroutines.flow.FlowCollector

class ReviewFormErrorHandler(
    private val useCase: LoadWriteReviewFormUseCase
) {

    /**
     * Emits exactly one value per call and does not rethrow the throwable.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        val onError = useCase.errorMapper
        if (throwable is ApiRepositoryException.NotFound) {
            collector.emit(
                onError(InformationalErrorException(LocalizedText.fromString(""), throwable.userMessage))
            )
        } else {
            collector.emit(
                onError(ErrorHandler.toErrorModel(throwable))
            )
        }
    }

}
