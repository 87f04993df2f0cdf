/*
 * Handles one installment calculator action and emits the resulting state into the flow collector.
 * For an option change, it calls the details calculator itself and emits Updated directly. For a
 * down payment or month count change on dynamic details, it hands off to emitRecalculatedState,
 * passing the currently selected installment option. It emits nothing when no option is selected
 * or when the details are static.
 */
package app.installments

import collections.toTerm
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<InstallmentResult>.processAction(
    action: InstallmentAction,
    deps: DynamicInstallmentRecalculator,
) {
    // When no installment option is selected, every action type returns here without emitting
    // anything.
    val selectedInstallmentOption = action.state.installmentOptions.values.firstOrNull(
        predicate = InstallmentOption::isSelected,
    ) ?: return

    when (action) {
        is ChangeOptions -> {
            // getOrThrow rethrows a calculator failure into the collecting flow, so no Updated is
            // emitted.
            val (footer, details) = deps.detailsCalculator(action.newSelectedOption.details).getOrThrow()
            emit(
                Updated(
                    newState = action.state.copy(
                        installmentOptions = action.state.installmentOptions.values.map { item ->
                            if (item.isSelected || item == action.newSelectedOption) {
                                item.copy(isSelected = item == action.newSelectedOption)
                            } else {
                                item
                            }
                        }.toTerm(),
                        details = details,
                        footer = footer,
                    ),
                    recalculationPending = false,
                ),
            )
        }

        is ChangeDownPayment -> {
            val details = when (val currentDetails = action.state.details) {
                is InstallmentDetailsState.StaticDetails -> return
                is InstallmentDetailsState.DynamicDetails -> currentDetails
            }
            // first throws if no month count option is marked as selected.
            val selectedOption = details.monthsCountOptions.values.first { it.isSelected }
            deps.emitRecalculatedState(
                flowCollector = this,
                selectedInstallmentOption = selectedInstallmentOption,
                newDownPayment = action.newValue,
                selectedMonthCount = selectedOption,
                currentState = action.state,
                isDownPaymentChange = true,
            )
        }

        is ChangeMonthCount -> {
            val details = when (val currentDetails = action.state.details) {
                is InstallmentDetailsState.StaticDetails -> return
                is InstallmentDetailsState.DynamicDetails -> currentDetails
            }
            // A month count change keeps the down payment text already entered in the dynamic
            // details.
            deps.emitRecalculatedState(
                flowCollector = this,
                selectedInstallmentOption = selectedInstallmentOption,
                newDownPayment = details.downPayment,
                selectedMonthCount = action.newSelectedOption,
                currentState = action.state,
                isDownPaymentChange = false,
            )
        }
    }
}
