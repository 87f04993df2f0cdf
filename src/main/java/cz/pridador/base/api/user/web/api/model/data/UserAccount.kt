/*
 * Domain copy of account phone, email and two-factor flag, built field by field from the
 * same-named response model.
 */
package cz.pridador.base.api.user.web.api.model.data

data class UserAccount(
    val phone: String,
    val email: String,
    val twoFactorEnabled: Boolean,
) {
    constructor(response: cz.pridador.base.api.user.web.api.model.response.UserAccount) : this(
        phone = response.phone,
        email = response.email,
        twoFactorEnabled = response.twoFactorEnabled,
    )
}
