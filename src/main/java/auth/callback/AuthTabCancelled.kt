package auth.callback

import kotlinx.serialization.Serializable

/**
 * The auth tab was closed without a redirect (AuthLaunchingActivity sends it when the user returns
 * without data or the activity finishes before any result); Login/Logout activities turn it into
 * an EmptyResult.
 */
@Serializable
data object AuthTabCancelled : AuthTabResult()
