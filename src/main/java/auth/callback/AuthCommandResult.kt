package auth.callback

/**
 * What an authorization tab came back with: CallbackUrl (the redirect that completed the flow),
 * CallbackFailure, or Cancelled.
 */
sealed interface AuthCommandResult {
    object Cancelled : AuthCommandResult
}
