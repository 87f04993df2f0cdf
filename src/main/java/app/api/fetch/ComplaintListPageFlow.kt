/*
 * Builds the form for one page of complaints and syncs the hide-cancelled flag between the form
 * and the stored settings. It then loads the page and emits it together with its has-next flag.
 */
package app.api.fetch

import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class ComplaintListPageFlow(private val form: Form, private val hideCancelled: Boolean, private val viewModel: ComplaintRepository) : suspend (FlowCollector<Any>) -> Any {


    override suspend fun invoke(flowCollector: FlowCollector<Any>): Any {
        var form = this.form
        val filter = form.values.filter {
            it.name.contentEquals("hideCancelledClaims")
        }
        // Takes the first BooleanValue named hideCancelledClaims. Values with that name but of
        // other kinds are ignored, and if none is found the result is null.
        val filteredBooleanValue = filter.firstOrNull { it is Value.BooleanValue } as? Value.BooleanValue
        if (hideCancelled) {
            // The stored setting wins, then the form's own value, then false. For example, with
            // the setting null and the form holding true, the form is set to true.
            form = form.copyWithValue(
                "hideCancelledClaims",
                viewModel.settingsState.value.hideCancelledOrders ?: filteredBooleanValue?.value ?: false
            )
        } else if (filteredBooleanValue != null) {
            val complaintSettings  = viewModel.settingsState.value.copy(
                hideCancelledOrders = filteredBooleanValue.value)
            viewModel.complaintSettingsPrefsPersistence.save(complaintSettings)
            viewModel.settingsState.value = complaintSettings
        }

        val list = viewModel.appFormPage.get(form, false)
        val hasNext = viewModel.appFormPage.hasNext
        return flowCollector.emit(
           PaginatedList(list, hasNext)
        )
    }

}
