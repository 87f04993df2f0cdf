package cz.pridador.base.api.user.web.api.model

import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull

/**
 * Whether two authorizations belong to the same signed-in user and visitor: the comparison that
 * [distinctByUser] makes between consecutive emissions. A change of the user's tokens alone does
 * not make them different.
 */
fun isSameUser(old: Authorization<*>, neu: Authorization<*>): Boolean {
    val oldAuth = old.authorizedOrNull() as BasicAuthUserWeb?
    val neuAuth = neu.authorizedOrNull() as BasicAuthUserWeb?

    val sameUser = when {
        oldAuth == null && neuAuth == null -> true
        oldAuth == null || neuAuth == null -> false
        // Only tokens changed for registered user - not interesting.
        else -> oldAuth == neuAuth.copy(userTokens = oldAuth.userTokens)
    }

    val sameVisitor = (old.data as BaseUserWeb).visitorId == (neu.data as BaseUserWeb).visitorId

    return sameUser && sameVisitor
}
