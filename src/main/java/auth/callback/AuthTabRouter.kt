package auth.callback

/** Opens the authorization tab for a login URL; app.auth.token.AbstractAuthTabRouter implements it. */
interface AuthTabRouter {
    suspend fun resolveAuthCommand(
        loginUrl: String,
        redirectUrl: String,
    ): AuthCommandResult
}
