/*
 * Applies an option choice to the buyback specifications, rebuilds the recalculation form from
 * them, and emits two results to the collector. The first result holds the updated specifications
 * with no recalculation, so the new selection can be shown while the fetch runs. The second holds
 * the same list with the repository's recalculation.
 */
package app.buyback.result

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import usecase.BuybackRecalculationUseCase

public suspend fun FlowCollector<RecalculationResult>.recalculateSpecifications(input: RecalculationInput, onGoingRecalculationForm: BuybackRecalculationUseCase) {
    // Only the specification whose specificationId matches the selected one gets the new option;
    // the others pass through unchanged, so list size and order are kept.
    val updatedSpecifications = input.specifications
        .map { specification ->
            if (specification.specificationId == input.selectedSpecification.specificationId) {
                when (specification) {
                    is BuybackSpecification.ListOptions -> specification.copy(selectedOption = input.selectedOption)
                    is BuybackSpecification.RadioOptions -> specification.copy(selectedOption = input.selectedOption)
                }
            } else {
                specification
            }
        }

    // Inject updated specifications into form
    val updatedValues = input.recalculateForm.values
        .map { value ->
            if (value is Value.FormArrayValue) {
                value.copy(
                    value = if (value.name == "specifications") {
                        // Only the FormArrayValue named "specifications" is replaced, with one
                        // entry per specification in list order, taken from its selected option's
                        // recalculationForm.
                        updatedSpecifications.map { specification ->
                            when (specification) {
                                is BuybackSpecification.ListOptions -> specification.selectedOption.recalculationForm
                                is BuybackSpecification.RadioOptions -> specification.selectedOption.recalculationForm
                            }
                        }
                    } else {
                        value.value
                    }
                )
            } else {
                value
            }
        }

    // Update specifications while new recalculation is being fetched
    emit(RecalculationSuccess(recalculation = null, specifications = updatedSpecifications))

    // Fetch recalculation with updated form
    val updatedForm = input.recalculateForm.copy(values = updatedValues)
    // Suspends until the repository answers; if it throws, the second emit is skipped and the
    // interim result stays the last one.
    val recalculation = onGoingRecalculationForm.repository.recalculateBuyback(updatedForm)

    // Emit the fetched recalculation together with the updated specifications
    emit(RecalculationSuccess(recalculation = recalculation, specifications = updatedSpecifications))
}
