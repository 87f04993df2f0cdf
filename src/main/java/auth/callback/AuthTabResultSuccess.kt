/*
 * Serializable AuthTabResult subtype that carries the string data of a successful auth tab result.
 */
package auth.callback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name, not the class name, identifies this subtype when encoded.
 */
@Serializable
@SerialName("cz.pridador.base.api.identity.navigation.router.AuthTabResult.Success")
data class AuthTabResultSuccess(
    val data : String,
) : AuthTabResult() {

    override fun toString(): String = "Success(data=$data)"

    companion object
}
