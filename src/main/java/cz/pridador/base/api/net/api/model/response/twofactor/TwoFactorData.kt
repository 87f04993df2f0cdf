package cz.pridador.base.api.net.api.model.response.twofactor

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Server body that asks for the two-factor code: how many digits the code has and the form that
 * sends it.
 */
@Serializable
data class TwoFactorData(
    val codeLength: Int,
    val form: Form
)
