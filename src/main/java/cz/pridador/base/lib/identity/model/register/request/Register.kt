/*
 * Serializable registration payload; code is the only field allowed to be null.
 */
package cz.pridador.base.lib.identity.model.register.request

import kotlinx.serialization.Serializable

@Serializable
class Register(
    val email: String,
    val phone: String,
    val pwd: String,
    val code: String?,
)
