/*
 * Serializable AuthTabResult subtype that carries the error message of a failed auth tab result.
 */
package auth.callback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the class name, identifies this subtype when encoded.
 */
@Serializable
@SerialName("cz.pridador.base.api.identity.navigation.router.AuthTabResult.Error")
data class AuthTabResultError(
    val errorMessage: String,
) : AuthTabResult() {

    override fun toString(): String = "Error(errorMessage=$errorMessage)"

    companion object
}
