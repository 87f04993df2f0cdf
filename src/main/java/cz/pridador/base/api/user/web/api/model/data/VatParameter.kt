/*
 * Serializable VAT parameter data model that can be built straight from the response-layer
 * VatParameter.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.web.api.model.response.VatParameter as VatParameterResponse
import kotlinx.serialization.Serializable

@Serializable
data class VatParameter(
    val code: String,
    val enabled: Boolean,
    val name: String,
    val value: String?
) {
    /**
     * Copies all four fields unchanged, so a null value stays null.
     */
    constructor(response: VatParameterResponse) : this(
        code = response.code,
        enabled = response.enabled,
        name = response.name,
        value = response.value,
    )
}
