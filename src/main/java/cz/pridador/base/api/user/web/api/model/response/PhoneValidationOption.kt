/*
 * Serializable phone prefix option with an optional flag image, a default marker and a validation
 * regex.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PhoneValidationOption(
    val phonePrefix: String,
    val flagImageUrl: String?,
    val isDefault: Boolean,
    val validationRegex: String,
)
