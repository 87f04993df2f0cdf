/*
 * Wraps a two-argument callback as a reducer on DetailWriteReviewViewState. invoke hands viewModel
 * and an updater chosen by kind to BaseViewModel.createReducer and returns what it builds. The
 * kind also decides how p1 and p2 are cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow24

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.complaint.detail.AttachmentFormUpdater
import app.mvi.BaseViewModel
import app.backhandler.StateUpdateLambda

// Builds the state reducer picked by kind for the review form callbacks.
public class ReviewWriteFunction2(
    @JvmField public val viewModel: ReviewWriteViewModel,
    @JvmField public val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 expect p1 as Attachments and p2 as Form but pass the form first. Every other
     * kind expects p1 as Form and p2 as Boolean. A mismatched or null argument throws on the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 differ only in the number given to AttachmentFormUpdater, 3 versus 4.
            0 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                AttachmentFormUpdater(
                    p2 as Form,
                    p1 as Attachments,
                    3,
                ),
            )

            1 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                AttachmentFormUpdater(
                    p2 as Form,
                    p1 as Attachments,
                    4,
                ),
            )

            else -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                StateUpdateLambda(
                    p1 as Form,
                    p2 as Boolean,
                    5,
                ),
            )
        }
    }
}
