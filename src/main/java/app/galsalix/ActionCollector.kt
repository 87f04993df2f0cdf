/*
 * Maps each collected value to a GalsaLixViewState reducer, picked by the kind fixed at
 * construction, and emits it upstream. Kinds 1 to 3 read the value as search text, an ordering
 * option or a zip code and change only loaded data. Kinds 0, 4 and all other numbers ignore the
 * value and emit a fixed reducer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.galsalix

import app.form.asFormValue
import app.mvi.BaseViewModel
import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(
    private val upstream: FlowCollector<(GalsaLixViewState) -> GalsaLixViewState>,
    private val viewModel: GalsaLixViewModel,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any kind outside 0 to 4, negative ones included, falls to the else branch and emits
        // SetLoading.
        when (kind) {
            0 -> upstream.emit(BaseViewModel.createReducer(viewModel, PartnerPlacesExpandToggle))
            1 -> {
                // The cast throws if the value is not a String, so this kind must only collect a
                // flow of matching values.
                val text = value as String
                upstream.emit(
                    BaseViewModel.createReducer(viewModel) { viewState ->
                        viewState.copy(
                            state = viewState.state.data?.let {
                                // When state holds no data, the elvis branch keeps the old state,
                                // so search text sent before loading is not stored.
                                SuccessResult(
                                    it.copy(searchText = text)
                                )
                            } ?: viewState.state
                        )
                    }
                )
            }

            2 -> {
                // Ordering is rebuilt by writing the chosen value into a copy of the form and
                // reading back its SetValue named ordering. It becomes null when the form is null
                // or has no such value.
                val selection = value as Value.SetValue.Option
                upstream.emit(
                    BaseViewModel.createReducer(viewModel) { viewState ->
                        viewState.copy(
                            state = viewState.state.data?.let { items ->
                                SuccessResult(
                                    items.copy(
                                        ordering = items.galsaLix.pickupPlacesForm
                                            ?.copyWithValue("ordering", selection.value.asFormValue())
                                            ?.values
                                            ?.filterIsInstance<Value.SetValue>()
                                            ?.find { it.name == "ordering" }
                                    )
                                )
                            } ?: viewState.state
                        )
                    }
                )
            }

            3 -> {
                val zip = value as String
                upstream.emit(
                    BaseViewModel.createReducer(viewModel) { viewState ->
                        viewState.copy(
                            state = viewState.state.data?.let { items ->
                                SuccessResult(
                                    items.copy(
                                        zipField = items.zipField.copy(
                                            state = items.zipField.state.copy(value = zip)
                                        )
                                    )
                                )
                            } ?: viewState.state
                        )
                    }
                )
            }

            4 -> upstream.emit(BaseViewModel.createReducer(viewModel, ScrollToTop))
            else -> upstream.emit(BaseViewModel.createReducer(viewModel, SetLoading))
        }
    }
}
