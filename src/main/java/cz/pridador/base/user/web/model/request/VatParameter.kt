/*
 * Defines a serializable VAT parameter whose value may be null.
 */
package cz.pridador.base.user.web.model.request

import kotlinx.serialization.Serializable

@Serializable
data class VatParameter(
    val code: String,
    val enabled: Boolean,
    val name: String,
    val value: String?
) {
    /**
     * Builds the model from the same-named API data class by copying all four fields in order,
     * keeping a null value.
     */
    constructor(data: cz.pridador.base.api.user.web.api.model.data.VatParameter) : this(
        data.code,
        data.enabled,
        data.name,
        data.value
    )
}
