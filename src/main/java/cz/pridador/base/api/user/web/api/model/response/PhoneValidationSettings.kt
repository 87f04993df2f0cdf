/*
 * Serializable wrapper that carries the list of phone prefix options offered for validation.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class PhoneValidationSettings(
    val countries: List<PhoneValidationOption>,
)
