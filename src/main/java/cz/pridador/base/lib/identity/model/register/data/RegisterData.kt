/*
 * Nullable registration values; unlike RegisterFormItems, it adds a code and drops
 * passwordConfirm.
 */
package cz.pridador.base.lib.identity.model.register.data

data class RegisterData(
    val email: String?,
    val phone: String?,
    val password: String?,
    val code: String?,
)
