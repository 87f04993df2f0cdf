package authenticator

import cz.pridador.base.lib.paymentcard.model.data.ChallengeShopperResult
import cz.pridador.base.utils.navigation.command.NavCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The two steps of a 3DS2 card authentication: the device fingerprint, then the shopper challenge,
 * whose single result is delivered to the given channel.
 */
interface ThreeDS2Authenticator {
    /** Takes the Base64 fingerprint token and returns the Base64 fingerprint. */
    fun createFingerprint(encodedFingerprintToken: String): String

    /** Builds the command that runs the challenge on the screen that executes it. */
    fun createChallengeCommand(
        scope: CoroutineScope,
        channel: Channel<ChallengeShopperResult>,
        encodedChallengeToken: String,
    ): NavCommand
}
