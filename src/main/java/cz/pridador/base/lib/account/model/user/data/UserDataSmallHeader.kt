/*
 * Immutable value holding a nullable name, an email and two Boolean flags.
 */
package cz.pridador.base.lib.account.model.user.data

data class UserDataSmallHeader(
    val name: String?,
    val email: String,
    val premiumVisible: Boolean,
    val isPremium: Boolean
)
