@file:JvmName("AuthorizationKt")

package cz.pridador.base.api.user.web.api.model

import kotlinx.coroutines.flow.distinctUntilChanged
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull

/**
 * Collapses consecutive emissions for the same signed-in user and visitor, so a token refresh
 * alone never reaches collectors.
 */
fun kotlinx.coroutines.flow.Flow<Authorization<AuthShared>>.distinctByUser() =
	distinctUntilChanged(::isSameUser)

/** Whether two authorizations belong to the same signed-in user and visitor: a token change alone does not count. */
fun isSameUser(old: Authorization<*>, neu: Authorization<*>): Boolean {
		val oldAuth = old.authorizedOrNull() as BasicAuthUserWeb?
		val neuAuth = neu.authorizedOrNull() as BasicAuthUserWeb?

		val sameUser = when {
			oldAuth == null && neuAuth == null -> true

			oldAuth == null && neuAuth != null -> false

			oldAuth != null && neuAuth == null -> false

			// Only tokens changed for registered user - not interesting.
			oldAuth != null && neuAuth != null -> oldAuth == neuAuth.copy(userTokens = oldAuth.userTokens)
			else -> false
		}

		// A visitor change still counts as a new emission, even when the signed-in user is
		// unchanged.
		val sameVisitor = (old.data as BaseUserWeb).visitorId == (neu.data as BaseUserWeb).visitorId

		return sameUser && sameVisitor
}
