package cz.pridador.base.utils.mvi.misc.model.data

import app.resource.LocalizedText

/**
 * Form field state data are used to inform view of its current state.
 *
 * @param label text displayed as field label
 * @param enabled field is enabled
 * @param state current content and state
 * @param inputType special keyboard type of the field
 */
data class FormFieldData(
    val label: LocalizedText,
    val enabled: Boolean = true,
    val state: FormFieldState,
    val inputType: InputType? = null,
) {

    /**
     * Null inputType leaves the default keyboard; these values only request a special one.
     */
    enum class InputType {
        TEXT_CAPS, // all caps text
        NUMBER, // number input
    }
}
