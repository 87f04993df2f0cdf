package addressfields

import formcontext.FormContext

/**
 * A change of the address fields: the text and secondary text of the state, and the form
 * context they belong to (built by ActionCollector, kind 5).
 */
data class AddressFieldsChange(
    val text: String?,
    val secondaryText: String?,
    val formContext: FormContext,
)
