package refresh

/**
 * Refreshes the signed-in user's session tokens.
 */
interface RefreshTokenProvider {
    suspend fun refreshSession(): RefreshResult
}
