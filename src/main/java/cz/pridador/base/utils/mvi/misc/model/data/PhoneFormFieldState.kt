package cz.pridador.base.utils.mvi.misc.model.data

import cz.pridador.base.api.user.web.api.model.data.PhoneValidationOption
import kotlinx.serialization.Serializable

@Serializable
data class PhoneFormFieldState(
    val key: String? = null,
    val prefix: String,
    val prefixesAvailable: List<PhoneValidationOption>,
    val value: String,
    val state: ValidationState = ValidationState.Idle,
    val required: Boolean = false,
    val enabled: Boolean = true,
) {

    companion object {
        /**
         * Throws NoSuchElementException when validationOptions is empty, because the last fallback
         * calls first().
         */
        fun mapToPhoneState(
            key: String = "",
            value: String,
            required: Boolean = true,
            enabled: Boolean = true,
            validationOptions: List<PhoneValidationOption>
        ): PhoneFormFieldState {
            // A new Regex is compiled per option on each call, and matches() needs the whole value
            // to fit, not a substring.
            val phoneOption = validationOptions.firstOrNull { content ->
                value.matches(Regex(content.validationRegex))
            }
            // Only a full regex match counts as Valid; a fallback option still leaves the state
            // Idle.
            val isValid = phoneOption != null

            // Fall back to a prefix match, then the default option, then the first one
            val option =
                phoneOption
                    ?: validationOptions.firstOrNull { value.startsWith(it.phonePrefix) }
                    ?: validationOptions.firstOrNull { it.isDefault }
                    ?: validationOptions.first()

            // Re-matched against the chosen option: with a fallback option the value usually fails
            // its regex, so phoneMatch is null and the number keeps the whole input minus a
            // leading prefix.
            val phoneMatch = Regex(option.validationRegex).matchEntire(value)
            val phoneNumber =
                phoneMatch?.groupValues?.getOrNull(1)
                    ?: value.removePrefix(option.phonePrefix)

            return PhoneFormFieldState(
                key = key,
                prefix = option.phonePrefix,
                prefixesAvailable = validationOptions,
                value = phoneNumber,
                state = if (isValid) ValidationState.Valid else ValidationState.Idle,
                required = required,
                enabled = enabled
            )
        }
    }
}
