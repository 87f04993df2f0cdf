package cz.pridador.base.api.user.common.api.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The user's sign-in state together with the data held for it: [Authorized] carries the signed-in
 * user's data, [Unauthorized] the data kept for a visitor.
 */
sealed class Authorization<out T> {

    /** The data held for this state; its type depends on where the state is used. */
    abstract val data: T

    /** State of a signed-in user. */
    data class Authorized<out T>(override val data: T) : Authorization<T>()

    /** State of a visitor who has not signed in. */
    data class Unauthorized<out T>(override val data: T) : Authorization<T>()
}

/** True when the state is [Authorization.Authorized]. */
fun Authorization<*>.isAuthorized(): Boolean = this is Authorization.Authorized

/** True when the state is [Authorization.Authorized]. */
val Authorization<*>.isAuthorized: Boolean
    @JvmName("isAuthorizedState")
    get() = this is Authorization.Authorized

/**
 * The states with repeats of the same kind dropped: a new state passes only when the user signs
 * in or out, so changes of the data within one kind do not rebuild what depends on the state.
 */
fun <T> Flow<Authorization<T>>.distinctByAuthorization(): Flow<Authorization<T>> =
    distinctUntilChanged { old, new -> old.isAuthorized == new.isAuthorized }
