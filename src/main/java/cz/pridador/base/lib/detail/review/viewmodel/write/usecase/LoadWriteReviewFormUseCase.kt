/*
 * Loads the write-review form for each incoming DetailReviewParams and reports its stages through
 * the callbacks passed in, while the flow itself only carries Unit. Each params value starts a
 * channelFlow run by FormCollector, with FormEmitter on start and errors mapped through
 * ErrorMapper. The repositories, callbacks and lock are internal so these helpers can reach them.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write.usecase

import attachment.AttachmentLock
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import flowext.catchAndMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.review3.ReviewRepository
import usecase.UseCase
import app.router.auth.UserRepository

class LoadWriteReviewFormUseCase(
    internal val userRepository: UserRepository,
    internal val reviewRepository: ReviewRepository,
    internal val onSetParams: (DetailReviewParams) -> Unit,
    internal val onUserId: (Int) -> Unit,
    internal val onLoginRequired: (Unit) -> Unit,
    internal val onLoading: () -> Unit,
    internal val onProductCode: (String) -> Unit,
    internal val onProductName: (String) -> Unit,
    internal val onProductImageUrl: (String?) -> Unit,
    internal val onSuccess: (form: Form, isRatingForm: Boolean) -> Unit,
    internal val onAttachments: (List<WriteReviewAttachmentModel>) -> Unit,
    internal val onError: (Throwable) -> Unit,
) : UseCase<DetailReviewParams, Unit> {

    /**
     * One lock per use case instance, shared by every attachment load that ReviewFormEmitter
     * starts.
     */
    internal val lock = AttachmentLock()

    override fun Flow<DetailReviewParams>.invoke(): Flow<Unit> {
        // each new params cancel the previous loading
        return transformLatest { params ->
            emitAll(
                channelFlow(FormCollector(params, this@LoadWriteReviewFormUseCase))
                    .onStart(FormEmitter(this@LoadWriteReviewFormUseCase, params))
                    .catchAndMap(ErrorMapper(this@LoadWriteReviewFormUseCase))
            )
        }
    }

    /**
     * Only IntegerValue entries named "rating" change; all other values keep their place and
     * content. For example, rating 4 over [rating=0, text] gives [rating=4, text], and a form with
     * no such entry comes back unchanged.
     */
    fun Form.applyRating(rating: Int): Form {
        return copy(values = values.map { value ->
            when (value) {
                is Value.IntegerValue -> when (value.name) {
                    "rating" -> value.copy(value = rating)
                    else -> value
                }
                else -> value
            }
        })
    }

    /**
     * Thrown when a loaded or updated review has no review form to show.
     */
    class MissingFormException : Exception()
}
