/*
 * Carries an entered security code together with the form it belongs to.
 */
package app.payment.card2

import cz.pridador.base.utils.form.model.data.Form

data class SendEncryptedSecurityCodeParams(
    val securityCode: String,
    val form: Form
)
