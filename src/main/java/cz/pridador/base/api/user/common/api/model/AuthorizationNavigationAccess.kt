package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation as WebAuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.data.UserNavigation as WebUserNavigation

// The navigation state's forms of AuthorizationAccess.kt; they build once the web navigation model does.

/** The signed-in user's navigation, or null for a visitor's navigation. */
@JvmName("authorizedNavigationOrNull")
fun Authorization<WebUserNavigation>.authorizedOrNull(): WebAuthorizedUserNavigation? =
    (this as? Authorization.Authorized<WebUserNavigation>)?.data as WebAuthorizedUserNavigation?

/** The signed-in user's navigation; a visitor's navigation fails with [LoginRequiredException]. */
@JvmName("authorizedNavigationOrThrow")
fun Authorization<WebUserNavigation>.authorizedOrThrow(): WebAuthorizedUserNavigation =
    authorizedOrNull() ?: throw LoginRequiredException()

/** Each navigation state mapped to the signed-in user's navigation; fails on the first visitor's. */
@JvmName("authorizedNavigationsOrThrow")
fun Flow<Authorization<WebUserNavigation>>.authorizedOrThrow(): Flow<WebAuthorizedUserNavigation> =
    map { it.authorizedOrThrow() }
