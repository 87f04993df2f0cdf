/*
 * Carries the payment form and its token, which may be null.
 */
package pay.token

import cz.pridador.base.utils.form.model.data.Form

data class SendPayWithTokenData(
    val form: Form,
    val tokenizedData: String?,
)
