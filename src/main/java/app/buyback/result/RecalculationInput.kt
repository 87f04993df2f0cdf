/*
 * Carries what a recalculation needs: the current form, the specifications, and which
 * specification got which option. recalculateSpecifications matches the selection by
 * specificationId and rebuilds the form's "specifications" array.
 */
package app.buyback.result

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption
import cz.pridador.base.utils.form.model.data.Form

public data class RecalculationInput(
    val recalculateForm: Form,
    val specifications: List<BuybackSpecification>,
    val selectedSpecification: BuybackSpecification,
    val selectedOption: BuybackSpecificationOption,
) {
    override fun toString(): String =
        "Input(recalculateForm=$recalculateForm, specifications=$specifications, selectedSpecification=$selectedSpecification, selectedOption=$selectedOption)"
}
