@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow24

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.complaint.detail.AttachmentUpdater
import app.galsalix.FormBririNo
import app.flow18.BririNoFunction
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase

// Builds the state reducer picked by kind for single-argument review callbacks.
public class ReviewWriteFunction1(
    @JvmField public val viewModel: ReviewWriteViewModel,
    @JvmField public val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 5 pick a fixed reducer; any other kind, negative included, takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 5 both wrap the text in BririNoFunction1 but pass 2 and 0, and in
            // that class both of those only set the message on DetailWriteReviewViewState.
            0 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                BririNoFunction1(
                    p1 as LocalizedText,
                    2,
                ),
            )

            // Kinds 1 and 4 share AttachmentUpdater and differ only in its number.
            1 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                AttachmentUpdater(
                    p1 as Attachments,
                    5,
                ),
            )

            // ResourceStateBase goes to BririNoFunction with 24.
            2 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                BririNoFunction(
                    p1 as ResourceStateBase,
                    24,
                ),
            )

            // FormBririNo takes its number before the form, the reverse of the other
            // updaters here, so a swap would not compile.
            3 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                FormBririNo(
                    1,
                    p1 as Form,
                ),
            )

            // The argument is cast before the reducer is built, so a wrong type fails when this
            // runs.
            4 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                AttachmentUpdater(
                    p1 as Attachments,
                    2,
                ),
            )

            5 -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                BririNoFunction1(
                    p1 as LocalizedText,
                    0,
                ),
            )

            else -> BaseViewModel.createReducer<DetailWriteReviewViewState>(
                viewModel,
                FormBririNo(
                    2,
                    p1 as Form,
                ),
            )
        }
    }
}
