package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The data of a signed-in state, typed by the state's parameter, or null when the state is a
 * visitor's. The user state and the navigation state have their own forms below, which give the
 * signed-in side's own type.
 */
fun <T> Authorization<T>.authorizedOrNull(): T? =
    (this as? Authorization.Authorized<T>)?.data

/**
 * The data of a signed-in state when it is a [R], else null: a visitor's state and signed-in data
 * of another type both give [otherwise].
 */
@JvmName("authorizedAsOrNull")
inline fun <reified R> Authorization<*>.authorizedOrNull(otherwise: R? = null): R? =
    (this as? Authorization.Authorized<*>)?.data as? R ?: otherwise

/**
 * The signed-in user's data, or null for a visitor. A signed-in user state always carries an
 * [Authorized]; other data fails with a ClassCastException rather than passing for a visitor.
 */
@JvmName("authorizedUserOrNull")
fun Authorization<AuthShared>.authorizedOrNull(): Authorized? =
    (this as? Authorization.Authorized<AuthShared>)?.data as Authorized?

/** Same as [Authorization.authorizedOrNull], for callers that pass the state as an argument. */
@JvmName("authorizedOrNullOf")
fun <T> authorizedOrNull(authorization: Authorization<T>): T? = authorization.authorizedOrNull()

/** Same as the user state's [Authorization.authorizedOrNull], for callers that pass the state as an argument. */
@JvmName("authorizedUserOrNullOf")
fun authorizedOrNull(authorization: Authorization<AuthShared>): Authorized? = authorization.authorizedOrNull()

/**
 * The data of a signed-in state; a visitor's state fails with [LoginRequiredException], so a caller
 * that needs a login gets the login-required error instead of a value.
 */
fun <T> Authorization<T>.authorizedOrThrow(): T = when (this) {
    is Authorization.Authorized -> data
    is Authorization.Unauthorized -> throw LoginRequiredException()
}

/** The signed-in user's data; a visitor's state fails with [LoginRequiredException]. */
@JvmName("authorizedUserOrThrow")
fun Authorization<AuthShared>.authorizedOrThrow(): Authorized =
    authorizedOrNull() ?: throw LoginRequiredException()

/** Same as the user state's [Authorization.authorizedOrThrow], for callers that pass the state as an argument. */
@JvmName("authorizedUserOrThrowOf")
fun authorizedOrThrow(authorization: Authorization<AuthShared>): Authorized = authorization.authorizedOrThrow()

/** Same as [Authorization.authorizedOrThrow], for callers that pass the state as an argument. */
@JvmName("authorizedOrThrowOf")
fun <T> authorizedOrThrow(authorization: Authorization<T>): T = authorization.authorizedOrThrow()

/** Each state mapped to its signed-in data; the flow fails on the first visitor state. */
fun <T> Flow<Authorization<T>>.authorizedOrThrow(): Flow<T> =
    map { it.authorizedOrThrow() }

/** Each user state mapped to the signed-in user's data; the flow fails on the first visitor state. */
@JvmName("authorizedUsersOrThrow")
fun Flow<Authorization<AuthShared>>.authorizedOrThrow(): Flow<Authorized> =
    map { it.authorizedOrThrow() }

/**
 * Each state mapped to its signed-in data, null for a visitor; repeats of the same data are
 * dropped, so collectors run again only when the user changes.
 */
fun <T> Flow<Authorization<T>>.authorizedOrNulls(): Flow<T?> =
    map { it.authorizedOrNull() }.distinctUntilChanged()

/** Each user state mapped to the signed-in user's data, null for a visitor; repeats dropped. */
@JvmName("authorizedUsersOrNulls")
fun Flow<Authorization<AuthShared>>.authorizedOrNulls(): Flow<Authorized?> =
    map { it.authorizedOrNull() }.distinctUntilChanged()

/** Same as [Flow.authorizedOrNulls], for callers that pass the flow as an argument. */
@JvmName("authorizedOrNullsOf")
fun <T> authorizedOrNulls(authorization: Flow<Authorization<T>>): Flow<T?> = authorization.authorizedOrNulls()

/** Same as the user flow's [Flow.authorizedOrNulls], for callers that pass the flow as an argument. */
@JvmName("authorizedUsersOrNullsOf")
fun authorizedOrNulls(authorization: Flow<Authorization<AuthShared>>): Flow<Authorized?> = authorization.authorizedOrNulls()

/**
 * The states with repeats of the same signed-in user dropped: a new state passes only when the
 * signed-in user's id changes (a visitor counts as no id), so a token refresh alone does not.
 */
fun <T> Flow<Authorization<T>>.distinctByUserId(): Flow<Authorization<T>> =
    distinctUntilChanged { old, new ->
        (old.authorizedOrNull() as? Authorized)?.userId == (new.authorizedOrNull() as? Authorized)?.userId
    }
