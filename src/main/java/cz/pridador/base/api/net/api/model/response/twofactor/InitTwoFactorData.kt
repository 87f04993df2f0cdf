package cz.pridador.base.api.net.api.model.response.twofactor

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Body of the 401/490 response that starts the two-factor flow: the message to show and the form
 * that requests the code.
 */
@Serializable
data class InitTwoFactorData(
    val message: String,
    val form: Form
)
