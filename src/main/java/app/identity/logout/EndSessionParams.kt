/*
 * Input to EndSessionUseCase: the ID token hint and the discovery configuration URL.
 */
package app.identity.logout

data class EndSessionParams(
    val idToken: String,
    val serverConfigUrl: String,
) {
    override fun toString(): String = "Params(idToken=$idToken, serverConfigUrl=$serverConfigUrl)"
}
