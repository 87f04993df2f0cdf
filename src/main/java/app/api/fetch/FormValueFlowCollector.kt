/*
 * Runs one of two flows against a complaint form. Variant 3 casts the hub provider to
 * SignalRUpdatesClient and passes a start signal, every warranty claim update and every
 * change-notifier event to a FlowStateMapper built with the form. Any other variant submits the
 * form once and emits Unit.
 */
package app.api.fetch

import actions.FormActions
import cz.pridador.base.utils.form.model.data.Form
import app.flow3.FlowStateMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import app.di6.SignalRUpdatesClient

class FormValueFlowCollector(private val variant: Int, private val viewModel: ComplaintRepository, private val form: Form) : suspend (FlowCollector<Any>) -> Any {


        override suspend fun invoke(flowCollector: FlowCollector<Any>): Any {
            return when (variant) {
                3 -> {
                    val claimUpdates = (viewModel.orderHubProvider as SignalRUpdatesClient).hub.warrantyClaimUpdated
                    val complaintChanges = viewModel.complaintChangeNotifier.events
                    // Emits once up front, then again on each claim update or complaint change
                    val merged =
                        merge(flowOf(Unit), claimUpdates, complaintChanges)
                    // collect suspends until all three merged flows complete, so invoke returns
                    // only then.
                    merged.collect(FlowStateMapper(flowCollector, viewModel, form, 11))
                }
                else -> {
                    // Submission finishes before Unit is emitted.
                    FormActions.submit(viewModel.formService, form)
                    flowCollector.emit(Unit)
                }
            }
        }

}
