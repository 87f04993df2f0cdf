/*
 * Provides two cold flows over the repository's form service. The report flow makes two calls in
 * order: the first submission returns an action table, and the form attached to its "reportReview"
 * entry is then submitted, with its response wrapped as ReportReview. The generic flow emits Unit
 * only after the submission returns.
 */
package app.review3

import app.form.submit
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewActionMap
import cz.pridador.base.lib.detail.review.common.model.list.response.ReportReview as ReportReviewResponse
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewActionMap as ReviewActionMapResponse
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Looks up the "reportReview" action and submits its form.
internal fun ReviewRepository.reportReviewFlow(
    form: Form
): Flow<ReportReview> = flow {
    val reportFormApi = formService.submit<ReviewActionMapResponse>(form)
    val table = ReviewActionMap(reportFormApi)
    val formAction = table.actionMap.find { it.appLink == "reportReview" }
    // If the table has no "reportReview" entry, the flow fails with LoginRequiredException before
    // the second submission.
    val reportFormApiResponse = formService.submit<ReportReviewResponse>(
        formAction?.form ?: throw LoginRequiredException(null)
    )

    emit(ReportReview(reportFormApiResponse))
}

internal fun ReviewRepository.submitFormFlow(
    form: Form
): Flow<Unit> = flow {
    formService.submit<Unit>(form)
    emit(Unit)
}
