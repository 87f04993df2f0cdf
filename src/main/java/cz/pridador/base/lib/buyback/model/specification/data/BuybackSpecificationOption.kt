/*
 * Holds one selectable specification option as a data model, built from the matching response
 * class by a secondary constructor that copies the text fields and maps the response recalculation
 * form through toDataForm.
 */
package cz.pridador.base.lib.buyback.model.specification.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toDataForm

/**
 * Specification option
 */
data class BuybackSpecificationOption(
        /**
         * Option identifier
         */
        val optionId: String,
        /**
         * Specification option displayed name
         */
        val label: String,
        /**
         * Specification option value
         */
        val value: String,
        /**
         * Recalculation form for option.
         */
        val recalculationForm: Form,
) {

    /**
     * Takes the response type by its full name because it shares this class's simple name; only
     * the form is converted, while the strings are copied as they are.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecificationOption) : this(
        optionId = response.optionId,
        label = response.label,
        value = response.value,
        recalculationForm = response.recalculationForm.toDataForm(),
    )

}
