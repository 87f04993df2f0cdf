package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.data.UserNavigation

// The navigation state's forms of AuthorizationAccess.kt; they build once the web navigation model does.

/** The signed-in user's navigation, or null for a visitor's navigation. */
@JvmName("authorizedNavigationOrNull")
fun Authorization<UserNavigation>.authorizedOrNull(): AuthorizedUserNavigation? =
    (this as? Authorization.Authorized<UserNavigation>)?.data as AuthorizedUserNavigation?

/** The signed-in user's navigation; a visitor's navigation fails with [LoginRequiredException]. */
@JvmName("authorizedNavigationOrThrow")
fun Authorization<UserNavigation>.authorizedOrThrow(): AuthorizedUserNavigation =
    authorizedOrNull() ?: throw LoginRequiredException()

/** Each navigation state mapped to the signed-in user's navigation; fails on the first visitor's. */
@JvmName("authorizedNavigationsOrThrow")
fun Flow<Authorization<UserNavigation>>.authorizedOrThrow(): Flow<AuthorizedUserNavigation> =
    map { it.authorizedOrThrow() }
