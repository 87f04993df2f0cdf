/*
 * Turns pairs from an upstream flow into form parameters for the wrapped collector. The
 * constructor's mode picks one of two mappings. Mode 0 turns a zip-change intent into phone input
 * parameters. Any other mode turns a view state into address form parameters. Each branch casts
 * the value directly, so a value of another shape fails with a ClassCastException instead of being
 * skipped.
 */
package app.checkout.intent

import app.address.form.AddressEditParams
import app.address.form.PhoneInputParams
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddressEditIntentCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: AddressEditViewModel,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The pair's first element must be an OnZipChanged intent, and its second element
                // is ignored here.
                val event = value as Pair<*, *>
                val zip = (event.first as AddressEditIntent.OnZipChanged).zip
                // The country is taken from the view model's current state
                collector.emit(
                    PhoneInputParams(
                        zip,
                        true,
                        (viewModel.stateFlow.value as AddressEditViewState).country,
                    )
                )
            }
            else -> {
                val event = value as Pair<*, *>
                val viewState = event.second as AddressEditViewState
                val data = viewState.contentState.data
                val country = viewState.country
                // Nothing is emitted until both the loaded data and the country exist; for
                // example, a state with data but a null country emits nothing.
                val formData = if (data != null && country != null) {
                    AddressEditParams(data as LoadedState, country, viewModel.inputParams)
                } else {
                    null
                }
                if (formData != null) {
                    collector.emit(formData)
                }
            }
        }
    }
}
