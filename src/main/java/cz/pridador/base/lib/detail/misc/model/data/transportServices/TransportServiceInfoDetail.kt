/*
 * Converts a transport services info response into a data model for the UI. Each service entry
 * becomes a TransportServiceInfoDetailService, the conditions text is paired with an optional
 * action stored under a fixed key, and the add-services form is converted with toForm. After
 * construction, the submit label is read from that converted form, so it depends on the form
 * values produced by the mapping.
 */
package cz.pridador.base.lib.detail.misc.model.data.transportServices

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import formmapper.toForm
import app.resource.LocalizedText
import app.resource.fromString
import app.ui.strings.ServiceOptionStrings
import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoDetail as TransportServiceInfoDetailResponse

data class TransportServiceInfoDetail(
    val self: Descriptor,
    val title: String,
    val services: List<TransportServiceInfoDetailService>,
    val condition: TextToBeFormatted,
    val actionAddLoweVat: Form
) {

    // Label of the form's submit button, falling back to the default text
    val submitButtonText: LocalizedText =
        actionAddLoweVat
            .values
            .filter { it.name.contentEquals(SUBMIT_BUTTON) }
            .firstNotNullOfOrNull { it as? Value.SubmitButton }
            ?.label
            ?.let { LocalizedText.fromString(it) }
            ?: ServiceOptionStrings.installationRequest

    /**
     * A missing services list becomes an empty list, missing conditions text becomes an empty
     * string, and absent condition actions give an empty action map.
     */
    constructor(input: TransportServiceInfoDetailResponse) : this(
        self = Descriptor.toData(input.self),
        title = input.title,
        services = input.services?.map { TransportServiceInfoDetailService(it) } ?: emptyList(),
        condition = TextToBeFormatted(
            text = input.conditions.text ?: "",
            actions = input.conditions.actions?.conditions
                ?.let { mapOf(CONDITION_ACTION to it.toAppAction()) } ?: emptyMap()
        ),
        actionAddLoweVat = input.actionAddLowerVatServices.toForm()
    )

    companion object {

        // Key that the conditions action is stored under in the TextToBeFormatted actions map.
        private const val CONDITION_ACTION = "conditions"
        // Form value name searched for when deriving the submit button label.
        private const val SUBMIT_BUTTON = "submit"
    }
}
