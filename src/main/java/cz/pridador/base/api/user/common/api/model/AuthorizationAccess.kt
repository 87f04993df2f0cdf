package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's data, or null when the state is a visitor's. The data of a signed-in state
 * is expected to be an [Authorized]; any other data fails with a ClassCastException rather than
 * passing for a visitor.
 */
fun Authorization<*>.authorizedOrNull(): Authorized? =
    (this as? Authorization.Authorized<*>)?.data as Authorized?

/** Same as [Authorization.authorizedOrNull], for callers that pass the state as an argument. */
@JvmName("authorizedOrNullOf")
fun authorizedOrNull(authorization: Authorization<*>): Authorized? = authorization.authorizedOrNull()

/**
 * The signed-in user's data; a visitor's state fails with [LoginRequiredException], so a caller
 * that needs a login gets the login-required error instead of a value.
 */
fun Authorization<*>.authorizedOrThrow(): Authorized =
    authorizedOrNull() ?: throw LoginRequiredException()

/** Same as [Authorization.authorizedOrThrow], for callers that pass the state as an argument. */
@JvmName("authorizedOrThrowOf")
fun authorizedOrThrow(authorization: Authorization<*>): Authorized = authorization.authorizedOrThrow()

/** Each state mapped to the signed-in user's data; the flow fails on the first visitor state. */
fun Flow<Authorization<*>>.authorizedOrThrow(): Flow<Authorized> =
    map { it.authorizedOrThrow() }

/**
 * Each state mapped to the signed-in user's data, null for a visitor; repeats of the same user are
 * dropped, so collectors run again only when the user changes.
 */
fun Flow<Authorization<*>>.authorizedOrNulls(): Flow<Authorized?> =
    map { it.authorizedOrNull() }.distinctUntilChanged()

/** Same as [Flow.authorizedOrNulls], for callers that pass the flow as an argument. */
@JvmName("authorizedOrNullsOf")
fun authorizedOrNulls(authorization: Flow<Authorization<*>>): Flow<Authorized?> = authorization.authorizedOrNulls()
