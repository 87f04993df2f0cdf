/*
 * Turns down-payment change events into calculator states, first recomputed locally and then
 * refined by a server recalculation. The transformer hands each DownPaymentChanged event to
 * emitRecalculatedState. That method calls applyDownPaymentRecalculation, which fits the entered
 * amount into the form's initialPayment range, writes it and the month count into the option's
 * action forms, and rebuilds details and button state through the injected calculator. The local
 * state is emitted at once. A second, server-based state follows only when the local state changed
 * and the down payment is not marked invalid.
 */
package app.installments

import app.afterorder.payment.InstallmentCalculatorService
import app.collections.sortedKeys
import app.common.util.ErrorHandler
import app.mvi.Transformer
import app.ranges.fitInto
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.installmentcalculator.data.MonthCountOption
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class DynamicInstallmentRecalculator(
    private val formClient: InstallmentCalculatorService,
    private val detailsCalculator: InstallmentStateCalculator
) : Transformer<InstallmentCalculatorEvent, UpdatedResult> {
    override fun Flow<InstallmentCalculatorEvent>.invoke(): Flow<UpdatedResult> {
        // flatMapLatest cancels the flow for an earlier event when a new one arrives, so only the
        // latest input's pending work runs to completion.
        return flatMapLatest { event ->
            flow {
                when (event) {
                    is InstallmentCalculatorEvent.DownPaymentChanged -> {
                        // Without a month count this flow ends with no emission, though the
                        // earlier event's work is still cancelled.
                        val monthCount = event.monthCount ?: return@flow
                        emitRecalculatedState(
                            collector = this,
                            option = event.option,
                            downPayment = event.downPayment,
                            monthCount = monthCount,
                            state = event.state,
                            withDelay = false
                        )
                    }

                    InstallmentCalculatorEvent.ScrollToDownPayment -> Unit
                }
            }
        }
    }

    // Emits the locally updated state first; a changed and valid down payment is then recalculated by the server.
    suspend fun emitRecalculatedState(
        collector: FlowCollector<UpdatedResult>,
        option: InstallmentOption,
        downPayment: String,
        monthCount: MonthCountOption,
        state: InstallmentCalculatorState,
        withDelay: Boolean
    ) {
        val updatedState = applyDownPaymentRecalculation(option, downPayment, monthCount, state)
        // True when the local pass changed the state and its details are static or carry a valid
        // down payment, so an invalid entry is shown but never sent to the server.
        val validationChanged = updatedState != null && updatedState != state &&
            (updatedState.details as? InstallmentDetailsState.DynamicDetails)?.downPaymentIsValid != false
        collector.emit(
            if (updatedState != null) {
                // The second argument is needsFullRecalculation, true exactly when a server call
                // follows.
                UpdatedResult(updatedState, validationChanged)
            } else {
                UpdatedResult(state, false)
            }
        )
        if (updatedState == null || !validationChanged) {
            return
        }
        if (withDelay) {
            // invoke passes false; when set, a newer event arriving during the pause under
            // flatMapLatest cancels this call before the server is contacted.
            delay(500)
        }
        // error throws IllegalStateException into the collecting flow when no option is selected
        // or the form or response is missing.
        val selectedOption = updatedState.installmentOptions.values.firstOrNull { it.isSelected }
            ?: error("Selected option disappeared after downPayment change")
        val action = selectedOption.details.recalculationAction
            ?: error("Recalculation action is missing for selected installment option")
        val form = action.form
            ?: error("Recalculation action is missing for selected installment option")
        val response = formClient.recalculateInstallment(form)
            ?: error("Recalculation action is missing for selected installment option")
        // Only the three server-computed figures replace the locally updated details.
        val updatedDetails = selectedOption.details.copy(
            monthlyPayment = response.monthlyPayment,
            totalPrice = response.totalPrice,
            annualPercentageRate = response.annualPercentageRate
        )
        val updatedOption = selectedOption.copy(details = updatedDetails)
        val (buttonState, calculatedDetails) = detailsCalculator(updatedOption.details).getOrThrow()
        val updatedOptions = updatedState.installmentOptions
            .map { existing -> if (existing == selectedOption) updatedOption else existing }
            .sortedKeys()
        collector.emit(
            UpdatedResult(
                calculatorState = updatedState.copy(
                    installmentOptions = updatedOptions,
                    details = when (calculatedDetails) {
                        is InstallmentDetailsState.DynamicDetails -> {
                            // Keeps the user's text and validity from the local pass rather than
                            // values the calculator derives from server data.
                            val existingDynamicDetails = updatedState.details as? InstallmentDetailsState.DynamicDetails
                            calculatedDetails.copy(
                                downPayment = existingDynamicDetails?.downPayment ?: calculatedDetails.downPayment,
                                downPaymentIsValid = existingDynamicDetails?.downPaymentIsValid ?: calculatedDetails.downPaymentIsValid
                            )
                        }

                        is InstallmentDetailsState.StaticDetails -> calculatedDetails
                    },
                    buttonState = buttonState
                ),
                needsFullRecalculation = false
            )
        )
    }

    suspend fun applyDownPaymentRecalculation(
        option: InstallmentOption,
        downPayment: String,
        monthCount: MonthCountOption,
        state: InstallmentCalculatorState
    ): InstallmentCalculatorState? {
        // Without a recalculation action the caller emits the original state unchanged.
        val recalculationAction = option.details.recalculationAction ?: return null
        // Takes the first initialPayment entry that is a range value and throws
        // IllegalArgumentException if there is none; the !! throws if the action has no form.
        val initialPaymentValue = requireNotNull(
            recalculationAction.form!!.values
                .filter { value -> value.name.contentEquals("initialPayment") }
                .firstOrNull { value -> value is Value.RangeValue } as? Value.RangeValue
        ) { "Missing initialPayment value in form for dynamic installment calculator" }
        val downPaymentInRange = downPayment.toLongOrNull()
        // Text that does not parse, such as "abc", falls back to the range minimum before fitting.
        val selectedDownPayment = (downPaymentInRange ?: initialPaymentValue.min.toInt().toLong())
            .fitInto(initialPaymentValue.min.toInt(), initialPaymentValue.max.toInt())
            .toInt()
        // Valid only when the text parsed and fitting left it unchanged, so "abc" yields the
        // minimum but stays invalid.
        val downPaymentIsValid = downPaymentInRange != null && downPaymentInRange.toInt() == selectedDownPayment

        // Both action forms receive the fitted amount and month count so later submissions match
        // what is displayed; an absent update action stays null.
        val updatedOption = option.copy(
            details = option.details.copy(
                recalculationAction = recalculationAction.copy(
                    form = recalculationAction.form!!
                        .copyWithValue("initialPayment", selectedDownPayment)
                        .copyWithValue("installmentsCount", ErrorHandler.toFormValue(monthCount.count.toString()))
                ),
                updateInstallmentAction = option.details.updateInstallmentAction?.let { updateInstallmentAction ->
                    updateInstallmentAction.copy(
                        form = updateInstallmentAction.form!!
                            .copyWithValue("initialPayment", selectedDownPayment)
                            .copyWithValue("installmentsCount", monthCount.count)
                    )
                }
            )
        )
        // getOrThrow rethrows any failure from the details calculator.
        val (buttonState, calculatedDetails) = detailsCalculator(updatedOption.details).getOrThrow()
        // Dynamic details keep the raw typed text, not the fitted number.
        return state.copy(
            installmentOptions = state.installmentOptions
                .map { existing -> if (existing == option) updatedOption else existing }
                .sortedKeys(),
            details = when (calculatedDetails) {
                is InstallmentDetailsState.DynamicDetails -> calculatedDetails.copy(
                    downPayment = downPayment,
                    downPaymentIsValid = downPaymentIsValid
                )

                is InstallmentDetailsState.StaticDetails -> calculatedDetails
            },
            buttonState = buttonState
        )
    }
}
