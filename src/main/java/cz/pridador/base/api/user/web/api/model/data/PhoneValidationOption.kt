/*
 * Serializable client-side copy of a phone prefix option, built field by field from the response
 * model of the same name by the secondary constructor.
 */
package cz.pridador.base.api.user.web.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class PhoneValidationOption(
    val phonePrefix: String,
    val flagImageUrl: String?,
    val isDefault: Boolean,
    val validationRegex: String
) {

    constructor(response: cz.pridador.base.api.user.web.api.model.response.PhoneValidationOption) : this(
        phonePrefix = response.phonePrefix,
        flagImageUrl = response.flagImageUrl,
        isDefault = response.isDefault,
        validationRegex = response.validationRegex
    )
}
