/*
 * Fetches one of four review responses through the repository's form service, chosen by kind, and
 * emits each wrapped in its data-layer counterpart. Kind 0 yields list parameters, 1 a search form
 * converted by StringResources.toForm, and 2 a write-review model. Any other value, negative ones
 * included, yields a searched review list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.review3

import app.fetch.FetchLambda
import app.form.FormService
import app.text.StringResources
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewListParams
import cz.pridador.base.lib.detail.review.common.model.list.response.SearchReviewForm
import cz.pridador.base.lib.detail.review.common.model.list.response.SearchedReviewList
import cz.pridador.base.lib.detail.review.common.model.write.response.WriteReview
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

// The second FetchLambda argument selects the lambda variant passed to the form fetch.
suspend fun FlowCollector<Any?>.reviewApiFlow(kind: Int, repository: ReviewRepository, form2: Form) = when (kind) {
  0 -> {
    // Each as cast throws ClassCastException if the fetch returns a type other than this branch
    // expects, so a branch's FetchLambda code and its cast have to be changed together.
    val params = (repository.formService as FormService).fetch(form2, FetchLambda(2, 5, null)) as MyReviewListParams
    emit(cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams(params))
  }
  1 -> {
    val form = (repository.formService as FormService).fetch(form2, FetchLambda(2, 11, null)) as SearchReviewForm
    emit(StringResources.toForm(form.form))
  }
  2 -> {
    val search = (repository.formService as FormService).fetch(form2, FetchLambda(2, 25, null)) as WriteReview
    emit(cz.pridador.base.lib.detail.review.common.model.write.data.WriteReview(search))
  }
  else -> {
    val searchResponse = (repository.formService as FormService).fetch(form2, FetchLambda(2, 27, null)) as SearchedReviewList
    emit(cz.pridador.base.lib.detail.review.common.model.list.data.SearchedReviewList(searchResponse))
  }
}
