package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable

/** One VAT parameter of the user's account as the API sends it; only value may be null. */
@Serializable
data class VatParameter(
    val code: String,
    val enabled: Boolean,
    val name: String,
    val value: String?,
)
