/*
 * Every field defaults to null, so RegisterFormItems() is empty; the phone prefix is kept apart
 * from the phone.
 */
package cz.pridador.base.lib.identity.model.register.data

data class RegisterFormItems(
    val email: String? = null,
    val phonePrefix: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val passwordConfirm: String? = null,
)
