package auth.callback

import kotlinx.serialization.Serializable

/**
 * The result an auth tab activity hands back in a bundle: AuthTabResultSuccess or
 * AuthTabResultError, told apart by their serial names.
 */
@Serializable
sealed class AuthTabResult
