/*
 * Pairs the current and new AuthUserWeb states; toString labels the output "Params" instead of the
 * class name.
 */
package userdata

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb

data class AuthStateChangeParams(
    val currentState: AuthUserWeb,
    val newState: AuthUserWeb,
) {
    override fun toString(): String = "Params(currentState=$currentState, newState=$newState)"
}
