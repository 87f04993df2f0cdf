package refresh

/**
 * Refreshes the signed-in user's session tokens.
 */
interface RefreshTokenProvider {
    suspend fun refreshSession(): RefreshResult

    /** Refreshes the tokens only when they have expired; valid tokens are kept. */
    suspend fun refreshIfExpiring()
}
