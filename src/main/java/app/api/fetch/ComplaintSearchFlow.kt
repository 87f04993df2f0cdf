/*
 * Runs a two-step complaint search and emits a single result. First the given form is tagged with
 * version 2 and submitted, which returns a follow-up form. Then that form's values are replaced by
 * the search term and it is submitted again. The reply is cast to the response SearchResults,
 * wrapped in the data-layer SearchResults and emitted once to the collector.
 */
package app.api.fetch

import cz.pridador.base.lib.order.complaint.model.list.response.SearchResults
import cz.pridador.base.utils.action.model.response.SelfForm
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import app.form.FormService

class ComplaintSearchFlow(
    private val repository: ComplaintRepository,
    private val form: Form,
    private val searchTerm: String,
) {
    suspend fun collect(
        collector: FlowCollector<cz.pridador.base.lib.order.complaint.model.list.data.SearchResults>,
    ) {
        val versioned = withVersion(2, form)
        val reservationForm = (repository.formService as FormService).submit(
            versioned,
            ApiRequestCoroutine(2, 29),
        ) as SelfForm

        // The returned form is sent again with the search term as its only value.
        val updatedForm = reservationForm.form.toForm().copy(
            values = listOf(Value.TextValue(name = "searchTerm", value = searchTerm))
        )

        // If the second reply is not a SearchResults, the cast throws ClassCastException and
        // nothing is emitted.
        val results = (repository.formService as FormService).submit(
            updatedForm,
            ApiFetchSuspendLambda(2, 1),
        ) as SearchResults
        
        collector.emit(cz.pridador.base.lib.order.complaint.model.list.data.SearchResults(results))
    }
}
