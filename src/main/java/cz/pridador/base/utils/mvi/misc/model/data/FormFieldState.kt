package cz.pridador.base.utils.mvi.misc.model.data

import kotlinx.serialization.Serializable

/**
 * Class used by views to preserve its state.
 *
 * @param key model key
 * @param value view state value
 * @param state validation state
 * @param required field must be filled in
 */
@Serializable
data class FormFieldState(
    val key: String? = null,
    val value: String,
    val state: ValidationState = ValidationState.Idle,
    val required: Boolean = false,
)
